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

import app.widget.e_2;
import app.widget.l_2;
import app.widget.v_2;

import wa.g0_2;
import wa.j1;
import wa.q1_2;

// Shared click listener; clickType selects which screen's action runs on the target.
public final class DispatchingClickListener implements View.OnClickListener {

    public final int clickType;

    /**
     * The runtime type must match what clickType expects, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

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
                e_2 clearTextIcon = (e_2) target;
                EditText editText = clearTextIcon.i;
                // With no EditText, the click does nothing and q is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextIcon.q();
                    break;
                } else {
                    return;
                }
            case 1:
                ((l_2) target).u();
                break;
            case 2:
                v_2 passwordToggleIcon = (v_2) target;
                TextView textView = passwordToggleIcon.f;
                if (textView != null) {
                    // The selection end is read before the masking changes and restored after; a
                    // negative value means there is no selection, so it is skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleIcon.f;
                    // showElement is true when the text is currently masked, so this click unmasks
                    // it; otherwise the mask is applied.
                    if (!(textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod))) {
                        showElement = true;
                    } else {
                        showElement = false;
                    }
                    if (showElement) {
                        passwordToggleIcon.f.setTransformationMethod(null);
                    } else {
                        passwordToggleIcon.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleIcon.f.setSelection(selectionEnd);
                    }
                    passwordToggleIcon.q();
                    break;
                } else {
                    return;
                }
            case 3:
                VerificationCodeInputView.b((VerificationCodeInputView) target);
                break;
            case 4:
                BadNumberActivity badNumberActivity = (BadNumberActivity) target;
                ga.a_2.k(badNumberActivity, "this$0");
                AirtimeRequest router = badNumberActivity.airtimeRequest;
                // With no request, or no last receiver, the screen returns to MainActivity with
                // FLAG_ACTIVITY_CLEAR_TOP. Failures there are only printed.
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
                        AwesomeValidation awesomeValidation = badNumberActivity.awesomeValidation;
                        boolean validate;
                        if (awesomeValidation != null) {
                            validate = awesomeValidation.validate();
                        } else {
                            // A null field ends this branch in an exception rather than skipping
                            // the click; the same pattern recurs below.
                            ga.a_2.h0("awesomeValidation");
                            throw null;
                        }
                        // If validation fails, nothing happens, so any feedback comes from
                        // AwesomeValidation itself.
                        if (validate) {
                            BadNumberBinding binding = badNumberActivity.binding;
                            if (binding != null) {
                                String newNumber = binding.numberInput.editText.getText().toString();
                                ReceiverSwitchServer serverSwitch = new ReceiverSwitchServer("switch", newNumber);
                                Intent loaderIntent = new Intent(badNumberActivity, LoaderActivity.class);
                                // LoaderActivity receives the existing receiver id plus the new
                                // number as Gson JSON; the extra keys must match what it reads.
                                loaderIntent.putExtra("ACTION", "CHANGE_RECEIVER");
                                loaderIntent.putExtra("RECEIVER_SWITCH_ID", receiverSwitch.id);
                                Gson gson = new Gson();
                                loaderIntent.putExtra("RECEIVER_SWITCH_SERVER", gson.toJson(serverSwitch));
                                badNumberActivity.startActivity(loaderIntent);
                            } else {
                                ga.a_2.h0("binding");
                                throw null;
                            }
                        }
                    }
                }
                break;
            case 5:
                GoodDealActivity goodDealActivity = (GoodDealActivity) target;
                ga.a_2.k(goodDealActivity, "this$0");
                goodDealActivity.startActivity(new Intent(goodDealActivity.getBaseContext(), GoodDealVerifyNumberActivity.class));
                break;
            case 6:
                GoodDealVerifyNumberActivity goodDealVerifyNumberActivity = (GoodDealVerifyNumberActivity) target;
                ga.a_2.k(goodDealVerifyNumberActivity, "this$0");
                boolean validate2;
                AwesomeValidation awesomeValidation2 = goodDealVerifyNumberActivity.awesomeValidation;
                if (awesomeValidation2 != null) {
                    validate2 = awesomeValidation2.validate();
                } else {
                    ga.a_2.h0("awesomeValidation");
                    throw null;
                }
                if (validate2) {
                    SharedBinding binding = goodDealVerifyNumberActivity.binding;
                    if (binding != null) {
                        // The number is read before the views change, and the same value goes to
                        // the request and to its callback.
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
                                ga.a_2.h0("binding");
                                throw null;
                            }
                        } else {
                            ga.a_2.h0("binding");
                            throw null;
                        }
                    } else {
                        ga.a_2.h0("binding");
                        throw null;
                    }
                }
                break;
            case 7:
                BaseNetworkActivity baseNetworkActivity = (BaseNetworkActivity) target;
                ga.a_2.k(baseNetworkActivity, "this$0");
                // Without contacts permission, this click only asks for it under request code 1001
                // and does not open the picker.
                if (androidx.core.content.ContextCompat.checkSelfPermission(baseNetworkActivity, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                    androidx.core.app.ActivityCompat.requestPermissions(baseNetworkActivity, new String[]{"android.permission.READ_CONTACTS"}, 1001);
                    break;
                } else {
                    Intent pickIntent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
                    baseNetworkActivity.contactPickerLauncher.launch(pickIntent);
                    break;
                }
            case 8:
                AirtimeRequestAdapter airtimeRequestAdapter = (AirtimeRequestAdapter) target;
                ga.a_2.k(airtimeRequestAdapter, "this$0");
                Context context = airtimeRequestAdapter.context;
                if (context != null) {
                    context.startActivity(new Intent(context, ChatActivity.class));
                    break;
                } else {
                    ga.a_2.h0("context");
                    throw null;
                }
            case 9:
                // In this case the target is a plain Context rather than an activity field holder.
                Context launchingContext = (Context) target;
                ga.a_2.k(launchingContext, "$context");
                launchingContext.startActivity(new Intent(launchingContext, HistoryActivity.class));
                break;
            case 10:
                PaymentInitiatedMomoActivity paymentInitiatedMomoActivity = (PaymentInitiatedMomoActivity) target;
                ga.a_2.k(paymentInitiatedMomoActivity, "this$0");
                paymentInitiatedMomoActivity.dialPhone();
                break;
            case 11:
                PaymentInitiatedMomoCashCollectionActivity paymentInitiatedMomoCashCollectionActivity = (PaymentInitiatedMomoCashCollectionActivity) target;
                ga.a_2.k(paymentInitiatedMomoCashCollectionActivity, "this$0");
                paymentInitiatedMomoCashCollectionActivity.dialPhone();
                break;
            case 12:
                PaymentInitiatedOmCashCollectionActivity paymentInitiatedOmCashCollectionActivity = (PaymentInitiatedOmCashCollectionActivity) target;
                ga.a_2.k(paymentInitiatedOmCashCollectionActivity, "this$0");
                paymentInitiatedOmCashCollectionActivity.dialPhone();
                break;
            case 13:
                PaymentInitiatedOmV2Activity paymentInitiatedOmV2Activity = (PaymentInitiatedOmV2Activity) target;
                ga.a_2.k(paymentInitiatedOmV2Activity, "this$0");
                paymentInitiatedOmV2Activity.dialPhone();
                break;
            case 14:
                HistorySearchActivity historySearchActivity = (HistorySearchActivity) target;
                ga.a_2.k(historySearchActivity, "this$0");
                historySearchActivity.finish();
                break;
            case 15:
                DeleteAccountActivity deleteAccountActivity = (DeleteAccountActivity) target;
                ga.a_2.k(deleteAccountActivity, "this$0");
                Log.i("DeleteAccountActivity", "Deleting account...");
                View view = deleteAccountActivity.pBLoading;
                if (view != null) {
                    // The loading view is shown before the deletion coroutine starts.
                    view.setVisibility(View.VISIBLE);
                    // Builds the coroutine context and starts the account deletion coroutine
                    ha.i_2 dispatcher = g0_2.b;
                    DeleteAccountRequestCoroutine deleteAccountRequestCoroutine = new DeleteAccountRequestCoroutine(deleteAccountActivity, null);
                    ha.j_2 emptyContext = ha.j_2.d;
                    // With the mask 2: 2 & 1 is 0, so dispatcher is kept; 2 & 2 is 2, so start is
                    // 1.
                    if ((2 & 1) != 0) {
                        dispatcher = emptyContext;
                    }
                    int start;
                    if ((2 & 2) != 0) {
                        start = 1;
                    } else {
                        start = 0;
                    }
                    ha.i_2 coroutineContext = fa.u_2.f(emptyContext, dispatcher, true);
                    kotlinx.coroutines.scheduling.d_2 defaultDispatcher = g0_2.a;
                    if (coroutineContext != defaultDispatcher && coroutineContext.U(ContinuationInterceptor.Key) == null) {
                        coroutineContext = coroutineContext.W(defaultDispatcher);
                    }
                    // Because start is 1, the q1_2 branch is the one taken.
                    wa.a_2 coroutine = start == 2 ? new j1(coroutineContext, deleteAccountRequestCoroutine) : new q1_2(coroutineContext, true);
                    coroutine.M(start, coroutine, deleteAccountRequestCoroutine);
                    break;
                } else {
                    ga.a_2.h0("pBLoading");
                    throw null;
                }
            case 16:
                PhoneNumbersActivity phoneNumbersActivity = (PhoneNumbersActivity) target;
                ga.a_2.k(phoneNumbersActivity, "this$0");
                phoneNumbersActivity.startActivity(new Intent(phoneNumbersActivity, AddPhoneNumberActivity.class));
                break;
            // Any clickType outside 0 to 16, including negative values, lands here and opens a
            // fixed web address through ACTION_VIEW.
            default:
                BundleActivationFailedActivity bundleActivationFailedActivity = (BundleActivationFailedActivity) target;
                ga.a_2.k(bundleActivationFailedActivity, "this$0");
                bundleActivationFailedActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://myxtremnet.cm")));
                break;
        }
    }
}
