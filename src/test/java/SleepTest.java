/*
 * Clicks the sleep button, index 6, to toggle sleep. While asleep the Boo stops blinking and its
 * stamina climbs from 49 to the cap of 50. A second click wakes it, and a click on a room button,
 * index 0, also wakes a sleeping Boo.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

// sleep and wake
class SleepTest {

	@Test
	void sleepRegainsStaminaUpTo50AndAClickOrARoomWakes() throws Exception {
		Frameko game = new Frameko();
		Boo boo = new Boo(game);
		Game.set(boo, "stamina", 49);
		boo.start();
		labeltton sleep = Game.button(game, 6);

		Game.mouse(sleep, MouseEvent.MOUSE_CLICKED);
		assertFalse(boo.isAwake());
		Game.waitFor(() -> !boo.canBlink(), 2000);
		Game.waitFor(() -> boo.getStamina() == 50, 15000);

		Game.mouse(sleep, MouseEvent.MOUSE_CLICKED);
		assertTrue(boo.isAwake());
		Game.mouse(sleep, MouseEvent.MOUSE_CLICKED);
		assertFalse(boo.isAwake());
		Game.mouse(Game.button(game, 0), MouseEvent.MOUSE_CLICKED);
		assertTrue(boo.isAwake());
	}
}
