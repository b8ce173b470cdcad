// Stand-in for sun.audio.AudioStream, which Java 9 dropped: written from this game's callers, it
// reads a sound file through javax.sound.sampled.
package sun.audio;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.UnsupportedAudioFileException;

public class AudioStream extends FilterInputStream {

	AudioInputStream audio;
	Clip clip;	//set once AudioPlayer plays this stream, so stop can end it

	/**
	 * Throws IOException when the data is not readable audio.
	 */
	public AudioStream(InputStream in) throws IOException {
		super(in);
		try {
			audio = AudioSystem.getAudioInputStream(new BufferedInputStream(in));
		} catch(UnsupportedAudioFileException e) {
			throw new IOException(e);
		}
	}
}
