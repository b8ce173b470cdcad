/*
 * Builds the top bar, which shows the name and the happiness, health, stamina and coin values as
 * text labels next to their pictures, plus a shop button that opens a Shop window. The value
 * labels start at 100, 100, 100 and 0 and are exposed through getters, so other code reads and
 * writes the numbers as label text. Shop, for example, parses the coin text to pay for items. The
 * constructor stores itself in a static field that getStatusBar returns.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class StatusBar extends JPanel{
	
	//create labels
	JLabel nameOfBoo, shop, happy, health, stamina, clean, coin, happyPIC, healthPIC, staminaPIC, cleanPIC, coinPIC;
	BufferedImage happyImage, healthImage, staminaImage, coinImage, shop1, shop2;
	Font myFont = new Font("Calibri", Font.BOLD, 20);
	Font NAME = new Font("Calibri", Font.BOLD, 30);
	static BufferedImage bg;
	static StatusBar sb;

	
	public StatusBar(){
		setPreferredSize(new Dimension(800,60));
		setOpaque(false);
		setLayout(new FlowLayout(FlowLayout.CENTER, 15, 0));

		// Every new StatusBar replaces this static reference, so getStatusBar returns the most
		// recently constructed one.
		sb = this;
		// One try covers all six reads, so the first failure leaves that picture and every later
		// one null.
		try {
			happyImage = ImageIO.read(new File("PICS/happiness.png"));
			healthImage = ImageIO.read(new File("PICS/health.png"));
			staminaImage = ImageIO.read(new File("PICS/stamina.png"));
			coinImage = ImageIO.read(new File("PICS/coin.png"));
			shop1 = ImageIO.read(new File("button/shop_button.png"));
			shop2 = ImageIO.read(new File("button/shop_hovered.png"));
		} catch (Exception e) {
			System.out.println("CANNOT READ FILE!");
		}
		
		//LABEL FOR NAME OF BOO
		nameOfBoo = new JLabel("BOOLACS");
		nameOfBoo.setFont(NAME);
		
		//LABEL FOR happiness
		happyPIC = new JLabel(labeltton.iconOf(happyImage));
		happy = new JLabel("100");
		happy.setFont(myFont);
		
		//LABEL FOR HEALTH
		healthPIC = new JLabel(labeltton.iconOf(healthImage));
		health = new JLabel("100");
		health.setFont(myFont);
		
		//LABEL FOR STAMINA
		staminaPIC = new JLabel(labeltton.iconOf(staminaImage));
		stamina = new JLabel("100");
		stamina.setFont(myFont);
		
		//LABEL FOR COINS
		coinPIC = new JLabel(labeltton.iconOf(coinImage));
		coin = new JLabel("0");
		coin.setFont(myFont);
		
		//LABEL FOR SHOP
		shop = new JLabel(labeltton.iconOf(shop1));
		shop.addMouseListener(new MouseListener(){
			public void mouseEntered(MouseEvent e){
				if(shop2 != null)
					shop.setIcon(new ImageIcon(shop2));
			}
			public void mouseExited(MouseEvent e){
				shop.setIcon(new ImageIcon(shop1));
			}
			public void mouseClicked(MouseEvent e){}
			public void mousePressed(MouseEvent e){
				try{
					Music.button();
				}catch(Exception er){}
			}
			// The shop opens on release: the Shop constructor shows its own window, and Boo and Pf
			// stay deactivated until the shop's exit label reactivates them.
			public void mouseReleased(MouseEvent e){
					Shop shop = new Shop(sb);
					Boo.getBoo().setActive(false);
					Pf.getPf().setActive(false);
					shop.setVisible(true);
			}
		});
		
		//add stuff to the status bar
		add(nameOfBoo);
		add(happyPIC);
		add(happy);
		add(healthPIC);
		add(health);
		add(staminaPIC);
		add(stamina);
		add(coinPIC);
		add(coin);
		add(shop);
	}
	public static StatusBar getStatusBar(){
		return sb;
	}
	public JLabel getLName(){
		return nameOfBoo;
	}
	public JLabel getCoin(){
		return coin;
	}
	public JLabel getHealth(){
		return health;
	}
	public JLabel getStamina(){
		return stamina;
	}
	public JLabel getHappy(){
		return happy;
	}
}
