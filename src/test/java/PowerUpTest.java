/*
 * Checks the two power-ups: the wire, shape 51, which swaps a line of cells from its own cell to
 * the board edge it points at, and the battery, shape 50, which lights its own cell while it
 * charges and then swaps the eight cells around it. The first two tests play a game through Phone;
 * the last two work on a Game of their own and call its methods straight.
 */
import org.junit.Test;

import static org.junit.Assert.*;

/** The wire and the battery, asked for by their keys and placed in a game. */
public class PowerUpTest {

	// the drill on the board is applied by hand, so that the piece asked for comes next
	static Drill next(Phone phone, int key) {
		// The key asks for the piece, and '5' applies the drill at its start 2,2 so that the piece
		// asked for comes next.
		phone.press(key, '5');
		return phone.game.currentDrill;
	}

	@Test
	public void aWireTurnedSwapsFromItsCellToThatEdge() throws Exception {
		Phone phone = Phone.fresh().toMenu().newGame();
		Game game = phone.game;
		assertEquals(51, next(phone, '9').shape);
		// Turned clockwise once, the wire swaps row 2 from column 2 to the right edge; turned
		// anticlockwise once, from column 2 to the left edge.
		phone.press('3');
		int board[][] = phone.board();
		phone.press('5');
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				assertEquals(i == 2 && j >= 2 ? 3 - board[i][j] : board[i][j], game.Board[i][j]);
			}
		}
		assertEquals(51, next(phone, '9').shape);
		phone.press('1');
		board = phone.board();
		phone.press('5');
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				assertEquals(i == 2 && j <= 2 ? 3 - board[i][j] : board[i][j], game.Board[i][j]);
			}
		}
	}

	@Test
	public void aBatteryChargesInItsCellThenSwapsItsEightNeighbours() throws Exception {
		Phone phone = Phone.fresh().toMenu().newGame();
		Game game = phone.game;
		assertEquals(50, next(phone, '7').shape);
		// Right then down takes the battery to 3,3, where '5' places it.
		phone.press('6', '8');
		phone.press('5');
		int x = game.gridX[3][3], y = game.gridY[3][3];
		int board[][] = null;
		int pixels[] = new int[120 * 140];
		// Each frame, any pure green pixel must lie in the 10x10 cell drawn at gridX/gridY of 3,3;
		// the loop ends when batteryTimer runs out.
		for (int frame = 0; game.batteryTimer > 0; frame++) {
			// the next drill moves to the far corner, and is applied before its timer runs out
			if (frame < 4) phone.press(frame % 2 == 0 ? '6' : '8');
			if (frame == 100) phone.press('5');
			// The board is taken after the next drill is applied at frame 100, so the final check
			// sees only what the battery swaps.
			if (frame == 100) board = phone.board();
			phone.frames(1);
			phone.screen.getRGB(pixels, 0, 120, 0, 0, 120, 140);
			for (int i = 0; i < pixels.length; i++) {
				boolean inCell = i % 120 >= x && i % 120 < x + 10 && i / 120 >= y && i / 120 < y + 10;
				if ((pixels[i] & 0xffffff) == 0x00ff00) assertTrue("green at " + i % 120 + "," + i / 120, inCell);
			}
		}
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				boolean neighbour = Math.abs(i - 3) <= 1 && Math.abs(j - 3) <= 1 && !(i == 3 && j == 3);
				assertEquals(neighbour ? 3 - board[i][j] : board[i][j], game.Board[i][j]);
			}
		}
	}

	@Test
	public void theWireTurnsRoundBothWays() {
		Game game = new Game(null);
		game.restartGame();
		game.currentDrill = new Drill(51);
		// From direction 0, clockwise runs 1, 2, 3 and back to 0; one anticlockwise turn from 0
		// gives 3.
		int clockwise[] = { 1, 2, 3, 0 };
		for (int i = 0; i < 4; i++) {
			game.rotateDrill("clck");
			assertEquals(clockwise[i], game.wireDir);
		}
		game.rotateDrill("aclck");
		assertEquals(3, game.wireDir);
	}

	@Test
	public void aBatteryInTheCornerSwapsOnlyTheNeighboursOnTheBoard() {
		Game game = new Game(null);
		game.restartGame();
		// At 4,4, the corner of the 5x5 board after restartGame(), only the three neighbours at
		// rows and columns 3 and 4 swap from 1 to 2, although Board holds 9x9 cells.
		for (int i = 0; i < 81; i++) game.Board[i / 9][i % 9] = 1;
		game.batteryR = 4;
		game.batteryC = 4;
		game.flipSurround();
		for (int i = 0; i < 9; i++) {
			for (int j = 0; j < 9; j++) {
				boolean neighbour = i >= 3 && i <= 4 && j >= 3 && j <= 4 && !(i == 4 && j == 4);
				assertEquals(neighbour ? 2 : 1, game.Board[i][j]);
			}
		}
	}
}
