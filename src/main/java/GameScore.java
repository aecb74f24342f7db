import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Keeps the ten best scores with their names, highest first, in the record store "GameScore".
 */
class GameScore {

	static String names[] = new String[10];
	static short scores[] = new short[10];

	// reads the table, once at the MIDlet's start; places not yet filled read "---" with 0
	static void load() {
		try {
			DataInputStream in = SaveGame.read("GameScore");
			for (int i = 0; i < 10; i++) {
				// With no record, every place reads "---" with 0. A read that fails part way stops
				// there, and the places after it keep what they held.
				names[i] = in == null ? "---" : in.readUTF();
				scores[i] = in == null ? 0 : in.readShort();
			}
		} catch (Exception e) {
			System.out.println("GameScore " + e);
		}
	}

	// true when the score would enter the table
	public static boolean compareScore(short score) {
		// scores[9] is the lowest place. A tie with it does not enter, so 0 never enters a fresh
		// table.
		return score > scores[9];
	}

	public static void setHighScore(short score, String name) {
		// the new score moves up past each lower one, and the tenth drops off
		for (int i = 9; i >= 0 && score > scores[i]; i--) {
			if (i < 9) {
				names[i + 1] = names[i];
				scores[i + 1] = scores[i];
			}
			names[i] = name;
			scores[i] = score;
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			// The whole table is written in the order load reads it: a name, then its short.
			for (int i = 0; i < 10; i++) {
				out.writeUTF(names[i]);
				out.writeShort(scores[i]);
			}
			SaveGame.write("GameScore", bytes);
		} catch (Exception e) {
			System.out.println("setHighScore " + e);
		}
	}

	public static String getHighScoreName(int i) {
		return names[i];
	}

	public static short getHighScore(int i) {
		return scores[i];
	}
}
