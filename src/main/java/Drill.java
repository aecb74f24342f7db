/**
 * A drill: a 3x3 pattern of the cells it swaps, centred on the board cell cR/cC of Game.
 * Shapes 1 to 10 are the drills, 1 to 3 the smallest and 10 the largest and rarest. Shape 50,
 * the battery, and 51, the wire, cover the centre cell only.
 */
class Drill {

	/**
	 * 0 to 10 for the drills; 50 and 51 are the battery and the wire, which both use the
	 * centre-only pattern.
	 */
	int shape;
	int value[][] = new int[3][3]; // 0 = empty

	// the cells of shapes 1 to 10, row by row
	static final String cells[] = { "000010000", "000110000", "100010000",
			"000111000", "000011010", "101000101", "000111010", "010111010",
			"000011011", "111111111" };

	public Drill(int shape) {
		this.shape = shape;
		// Shape 1 reads cells[0]. Any shape above 10 gets the centre cell alone.
		String c = shape <= 10 ? cells[shape - 1] : "000010000";
		for (int i = 0; i < 9; i++) {
			value[i / 3][i % 3] = c.charAt(i) - '0';
		}
	}

	// a quarter turn clockwise: the top row becomes the right column
	public void rotateClock() {
		int old[][] = value;
		// The turn fills a new array, so the cells of old are never overwritten while they are
		// read. A caller that kept the old array still has it unchanged.
		value = new int[3][3];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				// For example, the top-right cell old[0][2] lands at value[2][2], the bottom
				// right.
				value[j][2 - i] = old[i][j];
			}
		}
	}

	// a quarter turn anticlockwise: the top row becomes the left column
	public void rotateAntiClock() {
		int old[][] = value;
		value = new int[3][3];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				value[2 - j][i] = old[i][j];
			}
		}
	}
}
