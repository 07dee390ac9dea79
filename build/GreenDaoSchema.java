/*
 * Describes the database's entities and their links as a greenDAO schema, then runs the generator
 * on it. Only the DAO side is written, because every entity is marked to skip class generation.
 * entity() always puts the id first and then the given properties in order, so the generated DAOs
 * read and write columns in the order of each class's constructor. Relations are added only after
 * both ends exist, with their key properties looked up by name through property(). main then
 * writes everything to the folder named in its first argument.
 */
import java.io.File;

import org.greenrobot.greendao.generator.DaoGenerator;
import org.greenrobot.greendao.generator.Entity;
import org.greenrobot.greendao.generator.Property;
import org.greenrobot.greendao.generator.Schema;

/**
 * The greenDAO schema of the hand-kept entity classes in ir.quavedor.azmoonsaz.model. Writes their
 * DAOs, DaoMaster and DaoSession to the folder given as the argument. Each entity lists its
 * properties in the order of its all-args constructor.
 */
public class GreenDaoSchema {
    /**
     * Version 1 of the schema; the generated DaoMaster takes it as the database version.
     */
    static Schema schema = new Schema(1, "ir.quavedor.azmoonsaz.model");

    /** Properties are "Type name"; "int" is a not-null Integer. */
    static Entity entity(String name, String... properties) {
        Entity e = schema.addEntity(name);
        e.setSkipGeneration(true);
        e.addIdProperty();
        for (String p : properties) {
            // Splits on one space. A type word other than Long, Integer or int falls through to a
            // String column, and a text with no space throws ArrayIndexOutOfBoundsException on
            // t[1].
            String[] t = p.split(" ");
            if (t[0].equals("Long")) e.addLongProperty(t[1]);
            else if (t[0].equals("Integer")) e.addIntProperty(t[1]);
            else if (t[0].equals("int")) e.addIntProperty(t[1]).notNull();
            else e.addStringProperty(t[1]);
        }
        return e;
    }

    static Property property(Entity e, String name) {
        // A linear search by property name; an unknown name stops generation with the name as the
        // message.
        for (Property p : e.getProperties())
            if (p.getPropertyName().equals(name)) return p;
        throw new IllegalArgumentException(name);
    }

    public static void main(String[] args) throws Exception {
        Entity kind = entity("LoheKindOfQuestion", "String name");
        Entity quiz = entity("LoheQuiz", "Long loheKindOfQuestionId", "String name", "Integer numbersQuestions",
                "Integer allTime", "String beginYears", "Integer geo", "String grade", "String src", "String descr",
                "Integer priod");
        Entity lession = entity("LoheLessionInQuiz", "Long loheQuizId", "String name");
        quiz.addToOne(kind, property(quiz, "loheKindOfQuestionId"), "loheKindOfQuestion");
        // The quiz's list of lessons comes back sorted by ascending lesson id.
        quiz.addToMany(lession, property(lession, "loheQuizId"), "lessions").orderAsc(property(lession, "id"));
        entity("LoheQuestions", "Long loheLessionInQuizId", "int sAnswer", "int timeOfQuestion", "String provinces");

        Entity course = entity("LoheCourse", "Long loheLessionId");
        course.addToOne(entity("LoheLession", "String name"), property(course, "loheLessionId"), "loheLession");
        Entity topic = entity("LoheTopicsInCourse", "Long loheTopicsId", "Long loheCourseId", "Integer orderList",
                "Integer active");
        topic.addToOne(course, property(topic, "loheCourseId"), "loheCourse");
        topic.addToOne(entity("LoheTopics", "String name"), property(topic, "loheTopicsId"), "loheTopics");
        course.addToMany(topic, property(topic, "loheCourseId"), "topics");
        Entity subtopic = entity("LoheSubtopicsInCourse", "Long loheSubtopicsId", "Long loheTopicsInCourseId",
                "String descr", "Integer orderList");
        subtopic.addToOne(topic, property(subtopic, "loheTopicsInCourseId"), "loheTopicsInCourse");
        subtopic.addToOne(entity("LoheSubtopics"), property(subtopic, "loheSubtopicsId"), "loheSubtopics");

        entity("LoheBase", "String name");
        entity("LoheProvince", "String name");
        // The output folder is made first so the generator has an existing place to write.
        new File(args[0]).mkdirs();
        new DaoGenerator().generateAll(schema, args[0]);
    }
}
