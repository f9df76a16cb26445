/*
 * Prints the TEST entry read from the test properties resource.
 */
package test;

public class Main {

    public static void main(String[] args) {
        System.out.println(CopyOfMyProperties.getText("/files/test.properties", "TEST"));
    }
}
