import org.junit.Test;

import static org.junit.Assert.*;

/** The board rules the game rests on, on a Game of its own. */
public class GameRulesTest {

	/**
	 * A Game with no canvas. The drill and its cell are set directly, so each rule starts from a
	 * known place.
	 */
	static Game game(int shape, int cR, int cC) {
		Game game = new Game(null);
		game.restartGame();
		game.currentDrill = new Drill(shape);
		game.cR = cR;
		game.cC = cC;
		return game;
	}

	@Test
	public void aDrillReachesTheOuterLineOnlyWithItsEdgeEmpty() {
		Game game = game(1, 2, 2); // the centre cell alone
		game.moveDrill("right");
		game.moveDrill("right");
		game.moveDrill("up");
		game.moveDrill("up");
		// A level 1 board is 5x5, so column 4 and row 0 are its outer lines. Two steps each way
		// reach them from 2,2.
		assertEquals(4, game.cC);
		assertEquals(0, game.cR);
		// The full drill at 3,1 already covers row 4 and column 0, so neither move changes its
		// place.
		game = game(10, 3, 1); // all nine cells
		game.moveDrill("down");
		game.moveDrill("left");
		assertEquals(3, game.cR);
		assertEquals(1, game.cC);
		// turned, shape 5 brings a cell to its left edge, so it steps back onto the board
		game = game(5, 2, 1);
		game.moveDrill("left");
		assertEquals(0, game.cC);
		// Shape 5 fills 1,1, 1,2 and 2,1. Clockwise, 2,1 goes to 1,0, a left-edge cell that would
		// be off the board at column 0.
		game.rotateDrill("clck");
		assertEquals(1, game.cC);
		game.rotateDrill("aclck");
		game.moveDrill("left");
		assertEquals(0, game.cC);
		// Anticlockwise, the cells land at 1,1, 0,1 and 1,2, so none is on the left edge and it
		// stays at 0.
		game.rotateDrill("aclck");
		assertEquals(0, game.cC);
	}

	@Test
	public void applyingSwapsTheCoveredCellsOnTheBoardAndLeavesEmptyOnes() {
		Game game = game(10, 0, 0);
		// An empty cell under the drill must stay 0 and not become 3 - 0.
		game.Board[0][1] = 0;
		int before[][] = new int[9][];
		for (int i = 0; i < 9; i++) before[i] = (int[]) game.Board[i].clone();
		assertTrue(game.fillUpBoard());
		for (int i = 0; i < 9; i++) {
			for (int j = 0; j < 9; j++) {
				boolean covered = i < 2 && j < 2 && !(i == 0 && j == 1);
				assertEquals(covered ? 3 - before[i][j] : before[i][j], game.Board[i][j]);
			}
		}
	}

	static void fuse(Game game, int cells) {
		// The first `cells` of the 25 cells hold 2 and the rest hold 1. With none at 2 the level
		// is over.
		for (int i = 0; i < 25; i++) game.Board[i / 5][i % 5] = i < cells ? 2 : 1;
	}

	@Test
	public void checkBoardEndsTheLevelArmsClearChancesAndEndsTheGame() {
		Game game = game(1, 2, 2);
		fuse(game, 10);
		game.checkBoard();
		assertFalse(game.clearChance);
		fuse(game, 9);
		game.checkBoard();
		assertTrue(game.clearChance);
		assertEquals(1, game.chance);
		// an odd chance on levels 1 to 10 hands out one of the three smallest drills
		assertTrue(game.generateDrill().shape <= 3);
		assertFalse(game.clearChance);
		game.chance = 15;
		game.checkBoard();
		assertFalse(game.clearChance);
		fuse(game, 0);
		game.lvlscore = 120;
		game.checkBoard();
		assertTrue(game.LevelOver);
		// 120 level points plus 100 for level 1.
		assertEquals(120 + 100, game.score);
		assertFalse(game.GameOver);
		// A level that ends with no points left ends the game.
		game.lvlscore = 0;
		game.checkBoard();
		assertTrue(game.GameOver);
	}

	@Test
	public void restartGameReadsLevelScoreAndLivesOfASavedGame() {
		Game game = new Game(null);
		// The format is "level*score:lives". Level 12 has a 7x7 board and 200 + 50 * 12 = 800
		// level points.
		game.restartGame("12*1500:3");
		assertEquals(12, game.lvlctr);
		assertEquals(1500, game.score);
		assertEquals(3, game.totlife);
		assertEquals(7, game.maxbricks);
		assertEquals(200 + 50 * 12, game.lvlscore);
		assertTrue(game.GameStart);
		// a broken one keeps what was read before it
		game.restartGame("12*x");
		assertEquals(12, game.lvlctr);
		assertEquals(1500, game.score);
	}
}
