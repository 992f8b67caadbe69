import java.util.ArrayList;

import org.dm.interopTestsCap.OpenCAPConnection;

/**
 * Posts the CAP alert of a file to COG 200 as user ops of COG 100, fetches it back with getCap,
 * and prints it and the COGs the server knows. Run against the stand-in server (see README).
 */
public class PostAndFetch {
	public static void main(String[] args) {
		String file = args.length > 0 ? args[0] : "example/alert.xml";
		String url = args.length > 1 ? args[1] : "http://localhost:8080/axis/services/CAP1_1";
		OpenCAPConnection cap = new OpenCAPConnection("ops", "ops100", "100", url);
		ArrayList<String> cogs = new ArrayList<String>();
		cogs.add("200");
		System.out.println("posted: " + cap.postFileToOpen(file, cogs));
		System.out.println(cap.getCap("eoc@alpha-county.example", "EXAMPLE-0001", true));
		System.out.println(cap.getAvaliableCogsXML());
	}
}
