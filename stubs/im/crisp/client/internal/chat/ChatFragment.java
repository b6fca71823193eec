// Stands in for Crisp's chat fragment: an empty page, as Crisp's chat service is not rebuilt.
package im.crisp.client.internal.chat;

import androidx.fragment.app.Fragment;

public final class ChatFragment extends Fragment {
}
