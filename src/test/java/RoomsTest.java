/*
 * Each test gets a fresh Frameko and Boo and drives them by dispatching mouse clicks to the
 * screen's labeltton list. Indices 0-3 are the room buttons, and 4-9 are eat, bath, sleep,
 * medicine, volleyball and console in Frameko's order. Effects are read back through reflection on
 * the Boo's private fields. waitForAction watches the static active flag on actionButtons, because
 * clicks made while an animation runs are expected to be ignored, as the bath test checks.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// rooms, eat, medicine, bath, console game, volleyball
class RoomsTest {

	Frameko game;
	Boo boo;

	@BeforeEach
	void open() {
		game = new Frameko();
		boo = new Boo(game);
	}

	// rooms are 0-3, action buttons 4-9
	void click(int k) {
		Game.mouse(Game.button(game, k), MouseEvent.MOUSE_CLICKED);
	}

	// waits while an action's animation holds the buttons
	void waitForAction() throws InterruptedException {
		// It waits first for the flag to turn on, since the animation thread may not have started
		// yet.
		Game.waitFor(() -> (boolean) Game.get(actionButtons.class, "active"), 2000);
		Game.waitFor(() -> !(boolean) Game.get(actionButtons.class, "active"), 5000);
	}

	// only that room's panel and action buttons are visible
	void assertShows(int room) {
		List<JPanel> panels = Arrays.asList(Game.all(game.mypanel, Edibles.class).get(0), Game.all(game.mypanel, Cleaner.class).get(0),
				Game.all(game.mypanel, Sleeper.class).get(0), Game.all(game.mypanel, Player.class).get(0));
		// These are the action ids per room, taken from Frameko's roomOf table.
		List<List<Integer>> actions = Arrays.asList(Arrays.asList(0, 3), Arrays.asList(1), Arrays.asList(2), Arrays.asList(4, 5));
		for(int n = 0; n < 4; n++)
			assertEquals(n == room, panels.get(n).isVisible());
		for(int id = 0; id < 6; id++)
			assertEquals(actions.get(room).contains(id), Game.button(game, 4 + id).isVisible());
	}

	@Test
	void roomButtonsShowTheirRoomAndButtonsAndWakeTheBoo() {
		assertShows(2);	// the game opens in the bedroom
		for(int room = 0; room < 4; room++) {
			// Putting the Boo to sleep before each room click lets the test check that changing
			// room wakes it.
			boo.sleep();
			click(room);
			assertTrue(boo.isAwake());
			assertEquals(room, game.mypanel.currentFrame);
			assertSame(Game.button(game, room).background, Game.get(game.mypanel, "background"));
			assertShows(room);
		}
	}

	@Test
	void eatFeedsTheBoughtFoodsOnePerClick() throws Exception {
		click(0);
		// With full false and nothing bought, eat leaves the Boo hungry.
		Game.set(boo, "full", false);
		click(4);
		assertFalse(boo.getFull());

		Food first = new Food(2);
		boo.getFood().add(first);
		boo.getFood().add(new Food(1));
		// One click eats one food, the first one added, and its picture goes to Edibles while the
		// second food stays.
		click(4);
		assertTrue(boo.getFull());
		assertEquals(1, boo.getFood().size());
		assertSame(first.getImage(), Game.get(Game.all(game.mypanel, Edibles.class).get(0), "image"));
		waitForAction();
		click(4);
		assertTrue(boo.getFood().isEmpty());
	}

	@Test
	void medicineHealsFifteenUpTo150() throws Exception {
		click(0);
		Game.set(boo, "hp", 100);
		// With no pill, hp stays at 100. One pill heals 15, from 100 to 115, and from 140 it stops
		// at 150 rather than 155.
		click(7);
		assertEquals(100, Game.get(boo, "hp"));

		boo.getDrugs().add(new Drugs(1));
		boo.getDrugs().add(new Drugs(4));
		click(7);
		assertEquals(115, Game.get(boo, "hp"));
		assertEquals(1, boo.getDrugs().size());
		waitForAction();
		Game.set(boo, "hp", 140);
		click(7);
		assertEquals(150, Game.get(boo, "hp"));
		assertTrue(boo.getDrugs().isEmpty());
	}

	@Test
	void bathCleansTheBooAndIgnoresASecondClickWhileItRuns() throws Exception {
		click(1);
		Game.set(boo, "clean", false);
		click(5);
		Thread.sleep(1000);
		// This click comes one second into the three-second bath.
		click(5);
		Game.waitFor(() -> boo.getClean(), 5000);
		// a second bath would clean it again within the next seconds
		Game.set(boo, "clean", false);
		Thread.sleep(2000);
		assertFalse(boo.getClean());
	}

	@Test
	void consoleGameTradesFiveStaminaForJoyAndNeedsFive() throws Exception {
		click(3);
		Game.set(boo, "joy", 100);
		// The console game takes joy from 100 to 105 and stamina from 50 to 45. At stamina 4 it
		// changes neither.
		click(9);
		assertEquals(105, boo.getHappiness());
		assertEquals(45, boo.getStamina());
		waitForAction();

		Game.set(boo, "stamina", 4);
		click(9);
		assertEquals(105, boo.getHappiness());
		assertEquals(4, boo.getStamina());
	}

	static void key(Canvas court, int code) {
		// This calls keyPressed directly, so the key is handled at once on the test thread.
		court.keyPressed(new KeyEvent(court, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
	}

	@Test
	void volleyballIsWonAtThreePointsAndSpaceClosesIt() throws Exception {
		click(3);
		Game.set(boo, "stamina", 14);
		// With stamina 14, below the 15 a game later takes from 50 to 35, no volleyball window
		// opens.
		click(8);
		Thread.sleep(500);
		assertFalse(Arrays.stream(Window.getWindows()).anyMatch(Window::isShowing));

		Game.set(boo, "stamina", 50);
		Game.set(boo, "joy", 100);
		click(8);
		JFrame frame = (JFrame) Game.window("MY BOO");
		Canvas court = (Canvas) frame.getContentPane();
		// Pf stays paused while the court is open and is expected active again once the game ends.
		assertFalse(Pf.active);
		BooPlayer p1 = (BooPlayer) Game.get(court, "p1");
		BooPlayer p2 = (BooPlayer) Game.get(court, "p2");
		// nobody plays: each ball falls beside a player who stepped aside
		key(court, KeyEvent.VK_LEFT);
		for(int point = 1; point <= 5; point++) {
			int points = point;
			Game.waitFor(() -> p1.getScore() + p2.getScore() == points, 10000);
			Thread.sleep(100);
			key(court, KeyEvent.VK_SPACE);
			// The key depends on who scored last, so the next ball again falls untouched and the
			// points alternate.
			key(court, (int) Game.get(court, "scorer") == 1 ? KeyEvent.VK_D : KeyEvent.VK_LEFT);
		}
		// Five points end the game at 3-2, which closes the frame, costs 15 stamina and raises joy
		// from 100 to 120.
		assertEquals(3, p1.getScore());
		assertEquals(2, p2.getScore());
		assertFalse(frame.isDisplayable());
		assertEquals(35, boo.getStamina());
		assertEquals(120, boo.getHappiness());
		assertTrue(Pf.active);
	}

	@Test
	void volleyballBallLandingBetweenPlayerOneAndTheNetScoresForPlayerTwo() throws Exception {
		Canvas court = new Canvas(new JFrame());
		Ball ball = (Ball) Game.get(court, "vb");
		// before the first tick: the first ball falls straight down at x 300
		Game.set(ball, "x", 300);
		Game.set(ball, "up", false);
		Game.set(ball, "down", true);
		BooPlayer p2 = (BooPlayer) Game.get(court, "p2");
		// The court's timer is cancelled afterwards so its ticks do not run on into later tests.
		Game.waitFor(() -> p2.getScore() == 1, 5000);
		((Timer) Game.get(court, "timer")).cancel();
	}
}
