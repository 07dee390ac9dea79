/*
 * An id-and-name greenDAO entity that LoheTopicsInCourse links to through loheTopicsId. The
 * constructor takes the id, then the name, the order its DAO reads the columns in.
 */
package ir.quavedor.azmoonsaz.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * فصل
 */
@Entity
public class LoheTopics {

    @Id
    private Long id;
    private String name;

    public LoheTopics(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
