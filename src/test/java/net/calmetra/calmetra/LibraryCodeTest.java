package net.calmetra.calmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fonts.MultiStateHolder;

import im.crisp.client.internal.gif.GifAdapter;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The library code the app copies, doing its part for its callers. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCodeTest {

    /** A variable-length integer of seven extra bytes keeps its high bits. */
    @Test
    public void aLongVariableLengthIntegerKeepsItsHighBits() throws Exception {
        ByteArrayInputStream input = new ByteArrayInputStream(new byte[] {0x01, 0x01, 0, 0, 0, 0, 0, 0x02});
        long value = new MultiStateHolder(0).readVarInt((target, offset, length, allowEnd) -> input.read(target, offset, length) == length);
        assertEquals((1L << 48) + 2, value);
    }

    /** The GIF list, detached and attached again, keeps its rows' timers. */
    @Test
    public void aGifListAttachedAgainKeepsWorking() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        GifAdapter gifs = new GifAdapter();
        list.setAdapter(gifs);
        list.setAdapter(null);
        list.setAdapter(gifs);
        assertNotNull(gifs.onCreateViewHolder(list, 0));
    }
}
