package net.calmetra.calmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import im.crisp.client.ChatActivity;
import im.crisp.client.Crisp;

import net.calmetra.calmetra.pages.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    /**
     * Settings' help row opens Help; its chat row opens the support chat screen, which opens only as the app configured it at its start with its website id;
     * the other rows open their web page (recorded, not fetched).
     */
    @Test
    public void helpRowsOpenTheChatAndTheWebPages() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.help).performClick();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        help.findViewById(R.id.textViewChat).performClick();
        Intent chat = shadowOf(help).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(help.getString(R.string.crisp_website_id), Crisp.getConfiguration());
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertNotNull(screen.getSupportFragmentManager().findFragmentById(im.crisp.client.R.id.crisp_fragment_chat_placeholder));

        help.findViewById(R.id.textViewTerms).performClick();
        Intent web = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.topup.example/terms", web.getDataString());
    }
}
