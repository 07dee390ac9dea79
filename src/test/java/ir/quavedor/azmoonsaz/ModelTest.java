/*
 * Checks that the generated DAO entities, reached through the DaoSession that the App object
 * holds, store rows and resolve their links after a round trip through SQLite. Each test builds
 * MainActivity first so that the application and its session exist. It then inserts rows with
 * fixed ids and calls session.clear() before reading, so loads build entities from the stored
 * rows. The tests cover the to-many and to-one links of a quiz, the chain from a subtopic in a
 * course up to its lesson, and refresh, update and delete on loaded entities.
 */
package ir.quavedor.azmoonsaz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ir.quavedor.azmoonsaz.model.DaoSession;
import ir.quavedor.azmoonsaz.model.LoheCourse;
import ir.quavedor.azmoonsaz.model.LoheKindOfQuestion;
import ir.quavedor.azmoonsaz.model.LoheLession;
import ir.quavedor.azmoonsaz.model.LoheLessionInQuiz;
import ir.quavedor.azmoonsaz.model.LoheQuiz;
import ir.quavedor.azmoonsaz.model.LoheSubtopics;
import ir.quavedor.azmoonsaz.model.LoheSubtopicsInCourse;
import ir.quavedor.azmoonsaz.model.LoheTopics;
import ir.quavedor.azmoonsaz.model.LoheTopicsInCourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The app's start and its greenDAO model, on the app's own database.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelTest {
    private DaoSession session;

    @Before
    public void startApp() {
        // setup() runs the activity through create, start and resume, so the application it
        // belongs to is fully started before the session is taken from it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        session = ((App) home.getApplication()).getDaoSession();
    }

    @Test
    public void quizGivesItsLessonsInIdOrderAndItsKind() {
        session.getLoheKindOfQuestionDao().insert(new LoheKindOfQuestion(4L, "تستی"));
        session.getLoheQuizDao().insert(new LoheQuiz(1L, 4L, "آزمون", 3, 60, null, 1, null, null, null, null));
        // Inserted out of id order, so the assertion below shows that getLessions returns them
        // sorted by id and not in insertion order.
        for (long id : new long[]{3, 1, 2})
            session.getLoheLessionInQuizDao().insert(new LoheLessionInQuiz(id, 1L, "درس " + id));
        // Belongs to quiz 2, so it must not appear among quiz 1's lessons.
        session.getLoheLessionInQuizDao().insert(new LoheLessionInQuiz(9L, 2L, "آزمون دیگر"));
        // Empties the session's identity scope, so the load below builds fresh entities from the
        // database instead of handing back the instances just inserted.
        session.clear();

        LoheQuiz quiz = session.getLoheQuizDao().load(1L);
        List<Long> ids = new ArrayList<>();
        for (LoheLessionInQuiz lession : quiz.getLessions())
            ids.add(lession.getId());
        assertEquals(Arrays.asList(1L, 2L, 3L), ids);
        // The quiz's second constructor argument, 4, is the key of the kind inserted above, which
        // is how this to-one link resolves.
        assertEquals("تستی", quiz.getLoheKindOfQuestion().getName());
    }

    @Test
    public void topicAndSubtopicInCourseResolveTheirRelations() {
        session.getLoheLessionDao().insert(new LoheLession(2L, "شیمی"));
        session.getLoheCourseDao().insert(new LoheCourse(3L, 2L));
        session.getLoheTopicsDao().insert(new LoheTopics(4L, "اتم"));
        // Links topic 4 to course 3; the subtopic below points at this row's id 5 and not at the
        // topic itself.
        session.getLoheTopicsInCourseDao().insert(new LoheTopicsInCourse(5L, 4L, 3L, 1, 1));
        session.getLoheSubtopicsDao().insert(new LoheSubtopics(7L));
        session.getLoheSubtopicsInCourseDao().insert(new LoheSubtopicsInCourse(8L, 7L, 5L, null, 1));
        session.clear();

        LoheSubtopicsInCourse subtopic = session.getLoheSubtopicsInCourseDao().load(8L);
        assertEquals(Long.valueOf(7), subtopic.getLoheSubtopics().getId());
        LoheTopicsInCourse topic = subtopic.getLoheTopicsInCourse();
        assertEquals(Long.valueOf(5), topic.getId());
        assertEquals("اتم", topic.getLoheTopics().getName());
        LoheCourse course = topic.getLoheCourse();
        assertEquals("شیمی", course.getLoheLession().getName());
        // Walks back down the chain: the course's to-many list of topics holds the one row, id 5,
        // that names course 3.
        assertEquals(Long.valueOf(5), course.getTopics().get(0).getId());
    }

    @Test
    public void attachedEntitiesRefreshUpdateAndDelete() {
        session.getLoheQuizDao().insert(new LoheQuiz(1L, null, "آزمون", 3, 60, null, 1, null, null, null, null));
        // The topic and course ids here name no inserted rows; this test only reads and writes
        // this row's own columns.
        session.getLoheTopicsInCourseDao().insert(new LoheTopicsInCourse(5L, 4L, 3L, 1, 1));
        session.getLoheSubtopicsInCourseDao().insert(new LoheSubtopicsInCourse(8L, 7L, 5L, "الف", 1));
        session.clear();

        LoheQuiz quiz = session.getLoheQuizDao().load(1L);
        quiz.setName("تغییر");
        // refresh reloads the row, so the unsaved name change is dropped.
        quiz.refresh();
        assertEquals("آزمون", quiz.getName());
        quiz.setGeo(2);
        // update writes the entity back; the clear() below forces the next load to read the stored
        // geo from the database.
        quiz.update();
        session.clear();
        assertEquals(Integer.valueOf(2), session.getLoheQuizDao().load(1L).getGeo());

        LoheTopicsInCourse topic = session.getLoheTopicsInCourseDao().load(5L);
        topic.setOrderList(3);
        topic.update();
        LoheSubtopicsInCourse subtopic = session.getLoheSubtopicsInCourseDao().load(8L);
        subtopic.setDescr("ب");
        subtopic.update();
        session.clear();
        assertEquals(Integer.valueOf(3), session.getLoheTopicsInCourseDao().load(5L).getOrderList());
        assertEquals("ب", session.getLoheSubtopicsInCourseDao().load(8L).getDescr());

        // delete works on an entity loaded through its DAO, and the nulls below show that a later
        // load finds nothing, with no clear() in between.
        session.getLoheQuizDao().load(1L).delete();
        session.getLoheTopicsInCourseDao().load(5L).delete();
        session.getLoheSubtopicsInCourseDao().load(8L).delete();
        assertNull(session.getLoheQuizDao().load(1L));
        assertNull(session.getLoheTopicsInCourseDao().load(5L));
        assertNull(session.getLoheSubtopicsInCourseDao().load(8L));
    }
}
