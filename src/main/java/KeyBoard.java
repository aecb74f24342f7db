/**
 * The name entry on page 100. showKeyboard draws key.png at 11,65 and frames the key at
 * posX/posY: 10 columns by 4 rows of keys, 10 px apart, the top-left one at 14,68.
 */
class KeyBoard {

	static String name = "";
	static int posX = 14;
	static int posY = 68;

	// the keys row by row; the last two, not in this string, are delete and end
	static final String keys = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.-";

	// moves the frame or presses the key under it; true on the end key
	public static boolean press(String what) {
		// The frame stays on columns 14 to 104 and rows 68 to 98.
		if (what.equals("left") && posX > 14) posX -= 10;
		else if (what.equals("right") && posX < 104) posX += 10;
		else if (what.equals("up") && posY > 68) posY -= 10;
		else if (what.equals("down") && posY < 98) posY += 10;
		else if (what.equals("select")) {
			// For example, posX 34 and posY 78 give 2 + 10 = 12, which is 'M'. The string holds
			// keys 0 to 37, so 38 is delete and 39, the bottom right, is the end key.
			int key = (posX - 14) / 10 + 10 * ((posY - 68) / 10);
			if (key == 39) return true;
			if (key == 38) {
				if (name.length() > 0) name = name.substring(0, name.length() - 1);
			} else if (name.length() < 8) {
				// eight characters fill the 60 px name field
				name += keys.charAt(key);
			}
		}
		return false;
	}
}
