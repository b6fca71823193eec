/*
 * Routes View clicks to one of eighteen branches, chosen by an integer code fixed at construction,
 * and casts the stored target to the type that branch needs. Codes 0 to 2 drive text-field end
 * icons: clearing text, toggling a dropdown, and masking or revealing a password. The rest act on
 * app screens, mostly starting activities, validating a form before a network call, requesting the
 * contacts permission or launching an account-deletion coroutine. Code and target never change
 * after construction, so one instance always performs the same action. A target of the wrong type
 * fails with ClassCastException at click time, not at construction.
 */
package app.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.SharedBinding;

import app.activity.tasks.StatefulApiCallback;
import app.activity.tasks.BaseNetworkActivity;
import app.binding.BadNumberBinding;
import app.input.PhoneInputBinding;
import app.payments.AirtimeRequestAdapter;
import app.settings.account.DeleteAccountRequestCoroutine;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.google.gson.Gson;
import com.wynsbin.vciv.VerificationCodeInputView;

import kotlin.coroutines.ContinuationInterceptor;

import im.crisp.client.ChatActivity;

import kotlin.jvm.internal.Intrinsics;

import net.calmetra.calmetra.BadNumberActivity;
import net.calmetra.calmetra.GoodDealActivity;
import net.calmetra.calmetra.GoodDealVerifyNumberActivity;
import net.calmetra.calmetra.HistoryActivity;
import net.calmetra.calmetra.LoaderActivity;
import net.calmetra.calmetra.MainActivity;
import net.calmetra.calmetra.api.AccountAPI;
import net.calmetra.calmetra.models.dto.ReceiverSwitchFirebase;
import net.calmetra.calmetra.models.dto.ReceiverSwitchServer;
import net.calmetra.calmetra.models.entities.AirtimeRequest;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedMomoActivity;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedMomoCashCollectionActivity;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedOmCashCollectionActivity;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedOmV2Activity;
import net.calmetra.calmetra.pages.search.HistorySearchActivity;
import net.calmetra.calmetra.pages.settings.DeleteAccountActivity;
import net.calmetra.calmetra.pages.settings.accounts.AddPhoneNumberActivity;
import net.calmetra.calmetra.pages.settings.accounts.PhoneNumbersActivity;
import net.calmetra.calmetra.pages.transactioncomplete.BundleActivationFailedActivity;

import app.widget.ClearTextEndIconDelegate;
import app.widget.DropdownMenuEndIconDelegate;
import app.widget.PasswordToggleEndIconDelegate;

import jobs.Coroutines;
import jobs.LazyStandaloneCoroutine;
import jobs.StandaloneCoroutine;
import jobs.AbstractCoroutine;
import jobs.CoroutineContextKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

// Shared click listener; clickType selects which screen's action runs on the target.
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 16 have their own cases, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int clickType;

    /**
     * The object the chosen branch acts on. Its runtime type must match the branch's cast, and
     * code 4 onward, default included, also rejects null through checkNotNullParameter.
     */
    public final Object target;

    /**
     * Note the argument order: target first, then clickType.
     */
    public DispatchingClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        boolean showElement;

        Object target = this.target;
        switch (this.clickType) {
            case 0:
                ClearTextEndIconDelegate clearTextIcon = (ClearTextEndIconDelegate) target;
                EditText editText = clearTextIcon.editText;
                // With no EditText, the click does nothing and updateEndIconVisibility is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    // The Editable may be null; then nothing is cleared, but the icon visibility
                    // is still refreshed.
                    if (text != null) {
                        text.clear();
                    }
                    clearTextIcon.updateEndIconVisibility();
                    break;
                } else {
                    return;
                }
            case 1:
                ((DropdownMenuEndIconDelegate) target).toggleDropdown();
                break;
            case 2:
                PasswordToggleEndIconDelegate passwordToggleIcon = (PasswordToggleEndIconDelegate) target;
                TextView textView = passwordToggleIcon.editText;
                if (textView != null) {
                    // The cursor position is captured before the transformation swap and restored
                    // after it. getSelectionEnd returns -1 when there is no selection, and the
                    // check below skips the restore in that case.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleIcon.editText;
                    // showElement is true when the field is currently masked by a
                    // PasswordTransformationMethod, so the branch below removes the masking to
                    // reveal the text; otherwise masking is applied again.
                    if (!(textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod))) {
                        showElement = true;
                    } else {
                        showElement = false;
                    }
                    if (showElement) {
                        passwordToggleIcon.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleIcon.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleIcon.editText.setSelection(selectionEnd);
                    }
                    // Called only after the swap, so it runs against the new transformation
                    // method.
                    passwordToggleIcon.updateEndIconChecked();
                    break;
                } else {
                    return;
                }
            case 3:
                VerificationCodeInputView.b((VerificationCodeInputView) target);
                break;
            case 4:
                // When there is no airtime request, or that request has no last receiver switch,
                // the user is sent to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, and any exception
                // from starting it is only printed.
                BadNumberActivity badNumberActivity = (BadNumberActivity) target;
                Intrinsics.checkNotNullParameter(badNumberActivity, "this$0");
                AirtimeRequest router = badNumberActivity.airtimeRequest;
                if (router == null) {
                    try {
                        Intent intent = new Intent(badNumberActivity, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        badNumberActivity.startActivity(intent);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    ReceiverSwitchFirebase receiverSwitch = router.getLastReceiverSwitch();
                    if (receiverSwitch == null) {
                        try {
                            Intent homeIntent = new Intent(badNumberActivity, MainActivity.class);
                            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            badNumberActivity.startActivity(homeIntent);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        // An unset awesomeValidation throws UninitializedPropertyAccessException,
                        // and the throw null after it is never reached; the binding checks below
                        // follow the same pattern.
                        AwesomeValidation awesomeValidation = badNumberActivity.awesomeValidation;
                        boolean validate;
                        if (awesomeValidation != null) {
                            validate = awesomeValidation.validate();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("awesomeValidation");
                            throw null;
                        }
                        // When validation fails, the click does nothing.
                        if (validate) {
                            BadNumberBinding binding = badNumberActivity.binding;
                            if (binding != null) {
                                String newNumber = binding.numberInput.editText.getText().toString();
                                // The typed number goes into a ReceiverSwitchServer.
                                // LoaderActivity receives the CHANGE_RECEIVER action, the existing
                                // switch's id and that object as Gson JSON, so the loader has to
                                // parse the same JSON shape.
                                ReceiverSwitchServer serverSwitch = new ReceiverSwitchServer("switch", newNumber);
                                Intent loaderIntent = new Intent(badNumberActivity, LoaderActivity.class);
                                loaderIntent.putExtra("ACTION", "CHANGE_RECEIVER");
                                loaderIntent.putExtra("RECEIVER_SWITCH_ID", receiverSwitch.id);
                                Gson gson = new Gson();
                                loaderIntent.putExtra("RECEIVER_SWITCH_SERVER", gson.toJson(serverSwitch));
                                badNumberActivity.startActivity(loaderIntent);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
                break;
            case 5:
                GoodDealActivity goodDealActivity = (GoodDealActivity) target;
                Intrinsics.checkNotNullParameter(goodDealActivity, "this$0");
                // The verification screen's Intent is built from the activity's base context
                // rather than from the activity itself.
                goodDealActivity.startActivity(new Intent(goodDealActivity.getBaseContext(), GoodDealVerifyNumberActivity.class));
                break;
            case 6:
                GoodDealVerifyNumberActivity goodDealVerifyNumberActivity = (GoodDealVerifyNumberActivity) target;
                Intrinsics.checkNotNullParameter(goodDealVerifyNumberActivity, "this$0");
                boolean validate2;
                AwesomeValidation awesomeValidation2 = goodDealVerifyNumberActivity.awesomeValidation;
                if (awesomeValidation2 != null) {
                    validate2 = awesomeValidation2.validate();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("awesomeValidation");
                    throw null;
                }
                // Once validation passes, the entered number is read, loadingView is shown and
                // binding.f hidden before verifyGoodDeal runs, and the StatefulApiCallback
                // receives the activity and that same number. Each of the three binding reads
                // checks the field again and throws if it is unset.
                if (validate2) {
                    SharedBinding binding = goodDealVerifyNumberActivity.binding;
                    if (binding != null) {
                        String accountSelected = ((PhoneInputBinding) binding.h).editText.getText().toString();
                        SharedBinding binding2 = goodDealVerifyNumberActivity.binding;
                        if (binding2 != null) {
                            ((LinearLayout) binding2.loadingView).setVisibility(View.VISIBLE);
                            SharedBinding binding3 = goodDealVerifyNumberActivity.binding;
                            if (binding3 != null) {
                                ((LinearLayout) binding3.f).setVisibility(View.GONE);
                                AccountAPI accountAPI = new AccountAPI();
                                accountAPI.verifyGoodDeal(goodDealVerifyNumberActivity, accountSelected, new StatefulApiCallback(goodDealVerifyNumberActivity, accountSelected, 0));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            case 7:
                BaseNetworkActivity baseNetworkActivity = (BaseNetworkActivity) target;
                Intrinsics.checkNotNullParameter(baseNetworkActivity, "this$0");
                // Without READ_CONTACTS, this click only asks for it, with request code 1001, and
                // launches nothing. The picker opens only on a click made while the permission is
                // already granted.
                if (androidx.core.content.ContextCompat.checkSelfPermission(baseNetworkActivity, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                    androidx.core.app.ActivityCompat.requestPermissions(baseNetworkActivity, new String[]{"android.permission.READ_CONTACTS"}, 1001);
                    break;
                } else {
                    Intent pickIntent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
                    // Goes through the activity's contactPickerLauncher, so the chosen contact
                    // comes back through whatever callback that launcher registered.
                    baseNetworkActivity.contactPickerLauncher.launch(pickIntent);
                    break;
                }
            case 8:
                AirtimeRequestAdapter airtimeRequestAdapter = (AirtimeRequestAdapter) target;
                Intrinsics.checkNotNullParameter(airtimeRequestAdapter, "this$0");
                // Opens ChatActivity from the adapter's context; an unset context throws instead.
                Context context = airtimeRequestAdapter.context;
                if (context != null) {
                    context.startActivity(new Intent(context, ChatActivity.class));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            case 9:
                // Here the target is the Context itself, checked under the name $context, and
                // HistoryActivity is started from it.
                Context launchingContext = (Context) target;
                Intrinsics.checkNotNullParameter(launchingContext, "$context");
                launchingContext.startActivity(new Intent(launchingContext, HistoryActivity.class));
                break;
            case 10:
                // Codes 10 to 13 each call dialPhone on a different payment screen; only the cast
                // differs.
                PaymentInitiatedMomoActivity paymentInitiatedMomoActivity = (PaymentInitiatedMomoActivity) target;
                Intrinsics.checkNotNullParameter(paymentInitiatedMomoActivity, "this$0");
                paymentInitiatedMomoActivity.dialPhone();
                break;
            case 11:
                PaymentInitiatedMomoCashCollectionActivity paymentInitiatedMomoCashCollectionActivity = (PaymentInitiatedMomoCashCollectionActivity) target;
                Intrinsics.checkNotNullParameter(paymentInitiatedMomoCashCollectionActivity, "this$0");
                paymentInitiatedMomoCashCollectionActivity.dialPhone();
                break;
            case 12:
                PaymentInitiatedOmCashCollectionActivity paymentInitiatedOmCashCollectionActivity = (PaymentInitiatedOmCashCollectionActivity) target;
                Intrinsics.checkNotNullParameter(paymentInitiatedOmCashCollectionActivity, "this$0");
                paymentInitiatedOmCashCollectionActivity.dialPhone();
                break;
            case 13:
                PaymentInitiatedOmV2Activity paymentInitiatedOmV2Activity = (PaymentInitiatedOmV2Activity) target;
                Intrinsics.checkNotNullParameter(paymentInitiatedOmV2Activity, "this$0");
                paymentInitiatedOmV2Activity.dialPhone();
                break;
            case 14:
                HistorySearchActivity historySearchActivity = (HistorySearchActivity) target;
                Intrinsics.checkNotNullParameter(historySearchActivity, "this$0");
                historySearchActivity.finish();
                break;
            case 15:
                DeleteAccountActivity deleteAccountActivity = (DeleteAccountActivity) target;
                Intrinsics.checkNotNullParameter(deleteAccountActivity, "this$0");
                Log.i("DeleteAccountActivity", "Deleting account...");
                // pBLoading is shown before the deletion starts; if the field is unset it throws,
                // and no coroutine is launched.
                View view = deleteAccountActivity.pBLoading;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    // Builds the coroutine context and starts the account deletion coroutine
                    CoroutineContext dispatcher = Coroutines.backgroundContext;
                    DeleteAccountRequestCoroutine deleteAccountRequestCoroutine = new DeleteAccountRequestCoroutine(deleteAccountActivity, null);
                    EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                    // Both masks are constant. 2 & 1 is 0, so dispatcher keeps
                    // Coroutines.backgroundContext; 2 & 2 is 2, so start becomes 1.
                    if ((2 & 1) != 0) {
                        dispatcher = emptyContext;
                    }
                    int start;
                    if ((2 & 2) != 0) {
                        start = 1;
                    } else {
                        start = 0;
                    }
                    // foldCopies merges backgroundContext onto the empty context. If the result is
                    // not the default scheduler and carries no ContinuationInterceptor, the
                    // default scheduler is added so the coroutine has a dispatcher.
                    CoroutineContext coroutineContext = CoroutineContextKt.foldCopies(emptyContext, dispatcher, true);
                    kotlinx.coroutines.scheduling.DefaultScheduler defaultDispatcher = Coroutines.defaultScheduler;
                    if (coroutineContext != defaultDispatcher && coroutineContext.get(ContinuationInterceptor.Key) == null) {
                        coroutineContext = coroutineContext.plus(defaultDispatcher);
                    }
                    // Because start is 1, the StandaloneCoroutine branch is the one taken.
                    AbstractCoroutine coroutine = start == 2 ? new LazyStandaloneCoroutine(coroutineContext, deleteAccountRequestCoroutine) : new StandaloneCoroutine(coroutineContext, true);
                    // The coroutine is passed as its own receiver, and the block that runs is the
                    // DeleteAccountRequestCoroutine built with the activity.
                    coroutine.start(start, coroutine, deleteAccountRequestCoroutine);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pBLoading");
                    throw null;
                }
            case 16:
                PhoneNumbersActivity phoneNumbersActivity = (PhoneNumbersActivity) target;
                Intrinsics.checkNotNullParameter(phoneNumbersActivity, "this$0");
                // Opens AddPhoneNumberActivity on top of the phone number list.
                phoneNumbersActivity.startActivity(new Intent(phoneNumbersActivity, AddPhoneNumberActivity.class));
                break;
            default:
                // Every clickType without its own case, 17 and above or negative, lands here and
                // opens a web page through an ACTION_VIEW intent. For these codes the target must
                // be a BundleActivationFailedActivity.
                BundleActivationFailedActivity bundleActivationFailedActivity = (BundleActivationFailedActivity) target;
                Intrinsics.checkNotNullParameter(bundleActivationFailedActivity, "this$0");
                bundleActivationFailedActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://myxtremnet.cm")));
                break;
        }
    }
}
