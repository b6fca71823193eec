/*
 * Finds the home form's views once from a root view and holds them in final fields, so screen code
 * uses the fields instead of its own lookups.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import forms.FormLayout;
import net.calmetra.calmetra.R;

/** The views of the home form (layout content_main). */
public class ActivityMainBinding extends FormLayout {
    public final TextInputLayout phoneNumberLayout;
    public final ImageView imageViewNetwork;
    public final ProgressBar progressBarNetwork;
    public final ImageButton selectReceiver;
    public final EditText payerInput;
    /**
     * Typed as View, so any view class may sit under promotionContainer.
     */
    public final View promotionContainer;
    public final TextView promotionName;
    public final ImageButton removePromotion;
    public final TextView amountLabel;
    public final EditText amountInput;
    public final TextView promotionAmount;
    public final TextView totalText;
    public final Button buttonSubmit;
    public final Button buttonBundles;

    public ActivityMainBinding(View root) {
        // FormLayout is given the phoneNumberLayout view. The field on the next line is then read
        // from the inherited receiverInput after the superclass constructor has run, not looked up
        // again.
        super(root.findViewById(R.id.phoneNumberLayout));
        phoneNumberLayout = receiverInput;
        // Each lookup is cast to its field's type. A view of another type under an id throws
        // ClassCastException while the binding is built, and an id absent from root leaves that
        // field null.
        imageViewNetwork = root.findViewById(R.id.imageViewNetwork);
        progressBarNetwork = root.findViewById(R.id.progressBarNetwork);
        selectReceiver = root.findViewById(R.id.selectReceiver);
        payerInput = root.findViewById(R.id.payerInput);
        promotionContainer = root.findViewById(R.id.promotionContainer);
        promotionName = root.findViewById(R.id.promotionName);
        removePromotion = root.findViewById(R.id.removePromotion);
        amountLabel = root.findViewById(R.id.amountLabel);
        amountInput = root.findViewById(R.id.amountInput);
        promotionAmount = root.findViewById(R.id.promotionAmount);
        totalText = root.findViewById(R.id.totalText);
        buttonSubmit = root.findViewById(R.id.buttonSubmit);
        buttonBundles = root.findViewById(R.id.buttonBundles);
    }
}
