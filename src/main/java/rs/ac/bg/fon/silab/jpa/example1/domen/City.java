/*
 * JPA entity keeping a city's name under its numeric code, which is the primary key and has no
 * setter.
 */
package rs.ac.bg.fon.silab.jpa.example1.domen;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class City {

    @Id
    private Long code;
    private String name;

    /**
     * No-argument constructor that JPA needs to build entities it loads.
     */
    public City() {
    }

    public City(Long code, String name) {
        this.code = code;
        this.name = name;
    }

    public Long getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
