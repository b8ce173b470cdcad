// Stand-in for sun.audio.AudioPlayer, which Java 9 dropped: written from this game's callers, it
// plays an AudioStream once through javax.sound.sampled, and drops it where there is no sound
// output.
package sun.audio;

import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineUnavailableException;

public class AudioPlayer {

	public static final AudioPlayer player = new AudioPlayer();

	public void start(InputStream in) {
		AudioStream stream = (AudioStream) in;
		AudioInputStream audio = stream.audio;
		try {
			Clip clip = AudioSystem.getClip();
			clip.addLineListener(e -> {
				//a clip that ended or was stopped gives its line back
				if(e.getType() == LineEvent.Type.STOP)
					clip.close();
			});
			clip.open(audio);
			clip.start();
			stream.clip = clip;
		} catch(LineUnavailableException | IllegalArgumentException | IOException e) {
			//no sound output on this machine
		}
	}

	public void stop(InputStream in) {
		AudioStream stream = (AudioStream) in;
		if(stream.clip != null)
			stream.clip.stop();
	}
}
