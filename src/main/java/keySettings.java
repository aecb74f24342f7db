import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Keeps the nine key bindings in the record store "keySettings", so that they stand after the
 * game is closed. keyCodes[1] to keyCodes[9] hold them as they stand.
 */
class keySettings {

	/**
	 * Index 0 is unused, so names, defaults and keyCodes all run from 1 to 9.
	 */
	static final String names[] = { "", "keyUp", "keyDown", "keyLeft", "keyRight",
			"keyClock", "keyAClock", "keySelect", "keyBattery", "keyWire" };

	// With nothing stored the keys are digits: 2 up, 8 down, 4 left, 6 right, 3 clockwise,
	// 1 anticlockwise, 5 select, 7 battery, 9 wire. '0' pauses and is never bound.
	static final int defaults[] = { 0, 50, 56, 52, 54, 51, 49, 53, 55, 57 };

	static int keyCodes[] = new int[10];

	// reads the bindings into keyCodes, the defaults while nothing is stored; the MIDlet calls
	// it once at its start
	static void load() {
		try {
			DataInputStream in = SaveGame.read("keySettings");
			for (int i = 1; i < 10; i++) {
				// A record that ends early throws, and the bindings after that point keep their
				// previous values.
				keyCodes[i] = in == null ? defaults[i] : in.readInt();
			}
		} catch (Exception e) {
			System.out.println("keySettings " + e);
		}
	}

	public static int getSettings(String name) {
		for (int i = 1; i < 10; i++) {
			if (names[i].equals(name)) return keyCodes[i];
		}
		// 0 for a name not listed. The key setup page treats a binding of 0 as blank.
		return 0;
	}

	public static void setKeySettings(String name, int keyCode) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			// All nine are rewritten in load's order, changing the named one as it passes, so the
			// record always matches keyCodes.
			for (int i = 1; i < 10; i++) {
				if (names[i].equals(name)) keyCodes[i] = keyCode;
				out.writeInt(keyCodes[i]);
			}
			SaveGame.write("keySettings", bytes);
		} catch (Exception e) {
			System.out.println("setKeySettings " + e);
		}
	}
}
