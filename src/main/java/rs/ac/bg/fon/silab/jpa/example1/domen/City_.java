/*
 * Typed JPA metamodel attributes for City, filled in by the persistence provider, for use in
 * criteria queries.
 */
package rs.ac.bg.fon.silab.jpa.example1.domen;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(City.class)
public class City_ {
    
   public static volatile SingularAttribute<City, Long> code;
   public static volatile SingularAttribute<City, String> name;
}
