/*
 * Stores City entities through JPA. Each method opens its own factory and entity manager for the
 * persistence unit and closes both in finally, so no state is kept between calls; saveCity rejects
 * an existing code, while saveOrUpdateCity overwrites the stored name.
 */
package rs.ac.bg.fon.silab.jpa.example1.repository;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import rs.ac.bg.fon.silab.jpa.example1.domen.City;

public class JPARepository {

    public void saveCity(City city) throws Exception {
        EntityManagerFactory emFactory = Persistence.createEntityManagerFactory("JPAExamplePU");
        EntityManager em = emFactory.createEntityManager();
        try {
            // The primary-key lookup runs before the transaction begins; running Main twice finds
            // code 11000 on the second run and throws.
            City cityFound = em.find(City.class, city.getCode());
            if (cityFound != null) {
                throw new Exception("City with that code already exists!");
            }
            em.getTransaction().begin();
            em.persist(city);
            em.getTransaction().commit();
        } catch (Exception e) {
            throw e;
        } finally {
            // Closing the factory too means the next call rebuilds it from the persistence unit.
            em.close();
            emFactory.close();
        }
    }

    // Persists the city if its code is not found, otherwise updates the stored city's name.
    public void saveOrUpdateCity(City city) {
        EntityManagerFactory emFactory = Persistence.createEntityManagerFactory("JPAExamplePU");
        EntityManager em = emFactory.createEntityManager();
        try {
            em.getTransaction().begin();
            City cityFound = em.find(City.class, city.getCode());
            if (cityFound == null) {
                em.persist(city);
            } else {
                // cityFound is managed by em, so the new name is written at commit without calling
                // persist or merge.
                cityFound.setName(city.getName());
            }
            em.getTransaction().commit();
        } finally {
            em.close();
            emFactory.close();
        }
    }
}
