/*
 * A greenDAO entity with an id and nothing else, the target of LoheSubtopicsInCourse's to-one
 * link.
 */
package ir.quavedor.azmoonsaz.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * زیر شاخه
 */
@Entity
public class LoheSubtopics {

    @Id
    private Long id;

    public LoheSubtopics(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
