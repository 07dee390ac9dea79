/*
 * An id-and-name greenDAO entity. Questions list province ids in a text field, and QuizInfo turns
 * those ids back into names by loading rows of this type.
 */
package ir.quavedor.azmoonsaz.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * استان
 */
@Entity
public class LoheProvince {

    @Id
    private Long id;
    private String name;

    public LoheProvince(Long id, String name) {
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
