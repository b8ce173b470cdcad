/*
 * Opens the shop from the status bar and buys with the coin count held in the bar's label text. It
 * checks prices through that text: a burger costs 10, pill2 costs 30, and pill1 is refused at 15
 * coins. While the shop frame shows, Pf and Boo's static active flag are off, and releasing Exit
 * turns both back on and disposes the frame. The second test hides a pill picture while the shop
 * opens and checks that buying and Exit still work.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

// shop
class ShopTest {

	@Test
	void shopSellsForCoinsRefusesWithoutEnoughAndPausesTheGame() throws Exception {
		Boo boo = new Boo(new Frameko());
		StatusBar bar = StatusBar.getStatusBar();
		bar.getCoin().setText("25");
		Game.mouse(bar.shop, MouseEvent.MOUSE_RELEASED);
		JFrame frame = (JFrame) Game.window("SHOP");
		Shop shop = Game.all(frame.getContentPane(), Shop.class).get(0);
		assertFalse(Pf.active);
		assertFalse((boolean) Game.get(Boo.class, "active"));

		Game.mouse(shop.burgerPRICE, MouseEvent.MOUSE_PRESSED);
		assertEquals("15", bar.getCoin().getText());
		// Shop.coinL is expected to show the same count as the bar.
		assertEquals("15", Shop.coinL.getText());
		assertEquals(1, boo.getFood().size());

		// the refusal waits for its OK
		Thread buy = new Thread(() -> Game.mouse(shop.pill1, MouseEvent.MOUSE_PRESSED));
		buy.start();
		JDialog oops = (JDialog) Game.window("OOPS!");
		assertEquals("YOU DO NOT HAVE ENOUGH COINS!", Game.all(oops.getContentPane(), JOptionPane.class).get(0).getMessage());
		EventQueue.invokeAndWait(Game.all(oops.getContentPane(), JButton.class).get(0)::doClick);
		buy.join(5000);
		assertEquals("15", bar.getCoin().getText());
		assertTrue(boo.getDrugs().isEmpty());

		bar.getCoin().setText("45");
		Game.mouse(shop.pill2, MouseEvent.MOUSE_PRESSED);
		assertEquals("15", bar.getCoin().getText());
		assertEquals(1, boo.getDrugs().size());

		// Exit takes a press and then a release.
		Game.mouse(shop.exit, MouseEvent.MOUSE_PRESSED);
		Game.mouse(shop.exit, MouseEvent.MOUSE_RELEASED);
		assertTrue(Pf.active);
		assertTrue((boolean) Game.get(Boo.class, "active"));
		assertFalse(frame.isDisplayable());
	}

	@Test
	void shopOpensSellsAndClosesWithAPictureMissing() throws Throwable {
		Boo boo = new Boo(new Frameko());
		StatusBar bar = StatusBar.getStatusBar();
		bar.getCoin().setText("30");
		Game.without("PICS/pill1.png", () -> Game.mouse(bar.shop, MouseEvent.MOUSE_RELEASED));
		JFrame frame = (JFrame) Game.window("SHOP");
		Shop shop = Game.all(frame.getContentPane(), Shop.class).get(0);
		// pill1 still sells at 30 coins with its picture missing at opening.
		Game.mouse(shop.pill1, MouseEvent.MOUSE_PRESSED);
		assertEquals(1, boo.getDrugs().size());

		// the pictures read after the missing one still show, Exit among them
		assertTrue(shop.exit.getWidth() > 0);
		Game.mouse(shop.exit, MouseEvent.MOUSE_PRESSED);
		Game.mouse(shop.exit, MouseEvent.MOUSE_RELEASED);
		assertTrue(Pf.active);
		assertFalse(frame.isDisplayable());
	}
}
