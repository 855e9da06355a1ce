/*
 * Builds one city with code 11000 and tries to store it through the repository, printing the
 * failure message if the save throws, for example when that code already exists.
 */
package rs.ac.bg.fon.silab.jpa.example1.main;

import rs.ac.bg.fon.silab.jpa.example1.domen.City;
import rs.ac.bg.fon.silab.jpa.example1.repository.JPARepository;

public class Main {

    public static void main(String[] args) {
        JPARepository jpaRepo = new JPARepository();
        City city = new City(11000L, "Novi Beograd");
        try {
            jpaRepo.saveCity(city);
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }
}
