/**
 * Prints the value MyProperties.getText returns for one key of a properties resource.
 */
public class Main {

	public static void main(String args[]) {
		System.out.println(MyProperties.getText("/files/UruanurKalender.properties", "BLUBB"));
	}
	
}
