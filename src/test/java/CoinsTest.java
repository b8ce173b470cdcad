import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

// coins
class CoinsTest {

	@Test
	void onlyAFullBooDropsTenToTwentyCoinsAlsoAfterAPause() throws Exception {
		Frameko game = new Frameko();
		Boo boo = new Boo(game);
		Game.show(game);	// a drop only ends while Pf is painted
		Game.set(boo, "full", false);
		new Thread(Pf.getPf()).start();
		JLabel coins = StatusBar.getStatusBar().getCoin();

		Thread.sleep(22000);
		assertEquals("0", coins.getText());

		// paused and resumed, as the shop and volleyball do
		Pf.getPf().setActive(false);
		Thread.sleep(1000);
		Pf.getPf().setActive(true);
		Game.set(boo, "full", true);
		Game.waitFor(() -> !coins.getText().equals("0"), 40000);
		int n = Integer.parseInt(coins.getText());
		assertTrue(n >= 10 && n <= 20);
	}
}
