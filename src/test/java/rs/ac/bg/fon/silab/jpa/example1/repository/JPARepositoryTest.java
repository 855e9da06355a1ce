/*
 * Checks that Main and JPARepository persist cities through the JPAExamplePU unit, reading results
 * back through a separate factory. The database file is removed once before all tests, and each
 * test uses its own code (11000, 1, 2), so test order does not matter.
 */
package rs.ac.bg.fon.silab.jpa.example1.repository;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import org.junit.BeforeClass;
import org.junit.Test;
import rs.ac.bg.fon.silab.jpa.example1.domen.City;
import rs.ac.bg.fon.silab.jpa.example1.main.Main;

import static org.junit.Assert.*;

public class JPARepositoryTest {

    private final JPARepository repository = new JPARepository();

    @BeforeClass
    public static void emptyDatabase() {
        // Removes rows left by earlier runs, which would make the first saves fail with the
        // duplicate-code message.
        new File("cities.mv.db").delete();
    }

    private static String storedName(long code) {
        // A fresh factory reads what was actually stored rather than a repository cache; null
        // means the code is absent.
        EntityManagerFactory emFactory = Persistence.createEntityManagerFactory("JPAExamplePU");
        try {
            City city = emFactory.createEntityManager().find(City.class, code);
            return city == null ? null : city.getName();
        } finally {
            emFactory.close();
        }
    }

    @Test
    public void mainStoresCityOnceThenPrintsOnlyTheMessage() {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Autoflushing capture; the trimmed output must equal just the message, so the first run
        // must print nothing.
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[0]);
            Main.main(new String[0]);
        } finally {
            // Restored even if main throws, so later tests print normally.
            System.setOut(out);
        }
        assertEquals("Novi Beograd", storedName(11000));
        assertEquals("City with that code already exists!", printed.toString().trim());
    }

    @Test
    public void saveCityStoresNewCodeAndRejectsStoredOne() throws Exception {
        repository.saveCity(new City(1L, "Beograd"));
        try {
            repository.saveCity(new City(1L, "Zemun"));
            fail("a stored code was saved again");
        } catch (Exception ex) {
            assertEquals("City with that code already exists!", ex.getMessage());
        }
        // Proves the rejected save left the first name unchanged.
        assertEquals("Beograd", storedName(1));
    }

    @Test
    public void saveOrUpdateCityStoresNewCodeAndRenamesStoredOne() {
        repository.saveOrUpdateCity(new City(2L, "Nis"));
        assertEquals("Nis", storedName(2));
        repository.saveOrUpdateCity(new City(2L, "Novi Sad"));
        assertEquals("Novi Sad", storedName(2));
    }
}
