package app.activity.tasks;

import android.content.Intent;
import android.content.res.Resources;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.coroutine.EmptyTaskContext;
import app.coroutine.TaskContext;

import app.widget.DispatchingClickListener;

import callbacks.ResultCallback;

import carrier.CarrierResolver;

import common.AppUtils;

import contracts.StartForResult;

import dialogs.RatingDialogListener;

import jobs.BaseTask;
import jobs.LazyTask;
import jobs.StandaloneTask;
import jobs.TaskDispatchers;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.app.collections.NetworkCarrier;

import network.ContextKeys;

import phone.PhoneFormatter;

import permissions.PermissionUtils;

import res.DrawableLoader;
import res.ResourceCache;

import support.ContextUtils;

/**
 * Shared base for screens with a receiver phone field. It picks a contact, finds the number's
 * carrier and shows its logo. Subclasses must set the view fields before these methods run,
 * because each unset field makes its user throw.
 */
public abstract class BaseNetworkActivity extends AppCompatActivity implements RatingDialogListener {

    public final ActivityResultLauncher contactPickerLauncher;

    public String selectedNetwork;

    public EditText editTextReceiver;
    public ImageButton selectReceiver;
    public ImageView imageViewNetwork;
    public TextView networkName;
    public ProgressBar progressBarNetwork;

    public BaseNetworkActivity() {
        // Registered in the constructor because AndroidX result launchers must be registered
        // before the activity is started.
        ActivityResultLauncher launcher = registerForActivityResult(new StartForResult(), new ResultCallback(this, 6));
        AppUtils.checkExpressionNotNull(launcher, "registerForActivityResul\u2026k(result)\n        }\n    }");
        this.contactPickerLauncher = launcher;
    }

    @Override
    public void onResult(int requestCode, String phoneNumber) {
        // Only result code 1001 with a non-null number fills the field. Other codes and null
        // numbers are ignored.
        if (requestCode == 1001 && phoneNumber != null) {
            getReceiverEditText().setText(phoneNumber);
            fetchCarrier(phoneNumber);
        }
    }

    @Override
    public void onCancelled(int i) {
    }

    @Override
    public void onDismissed(int i) {
    }

    public final void fetchCarrier(String phoneNumber) {
        AppUtils.checkParameterNotNull(phoneNumber, "number");
        int lazyFlag = 0;
        // An empty number returns before any view changes, so the logo and spinner stay as they
        // were.
        if (phoneNumber.length() <= 0) {
            return;
        }
        // The logo is hidden and the spinner shown until showNetwork reverses both.
        getNetworkImageView().setVisibility(View.GONE);
        View progress = progressBarNetwork;
        if (progress == null) {
            AppUtils.throwUninitialized("progressBarNetwork");
            throw null;
        }
        progress.setVisibility(View.VISIBLE);

        // Starts the carrier lookup in the background.
        TaskContext context = TaskDispatchers.launchDispatcher;
        LookupAndLaunchCoroutine lookup = new LookupAndLaunchCoroutine(this, phoneNumber);
        EmptyTaskContext emptyContext = EmptyTaskContext.INSTANCE;
        // 2 & 1 is 0, so context stays launchDispatcher.
        if ((2 & 1) != 0) {
            context = emptyContext;
        }
        int startMode;
        // 2 & 2 is 2, so startMode is always 1 and only a StandaloneTask is built.
        if ((2 & 2) != 0) {
            startMode = 1;
        } else {
            startMode = 0;
        }
        TaskContext taskContext = ContextUtils.newContext(emptyContext, context, true);
        kotlinx.coroutines.scheduling.d_2 defaultDispatcher = TaskDispatchers.defaultDispatcher;
        // The default dispatcher is added only when no interceptor is already present.
        if (taskContext != defaultDispatcher && taskContext.getElement(ContextKeys.interceptorKey) == null) {
            taskContext = taskContext.plus(defaultDispatcher);
        }
        BaseTask task;
        if ((startMode == 2 ? 1 : lazyFlag) != 0) {
            task = new LazyTask(taskContext, lookup);
        } else {
            task = new StandaloneTask(taskContext, true);
        }
        // The task is not kept, so it cannot be cancelled from here.
        task.start(startMode, task, lookup);
    }

    public final void detectNetworkForNumber(String receiverNumber) {
        AppUtils.checkParameterNotNull(receiverNumber, "number");
        // Detects the carrier locally from the number alone, with no network call.
        String network = new PhoneFormatter(22).carrierForNumber(receiverNumber);
        AppUtils.checkExpressionNotNull(network, "LibPhoneNumberService().\u2026tCarrierForNumber(number)");
        showNetwork(network);
    }

    public final void bindSelectReceiver() {
        View selectReceiverBtn = selectReceiver;
        if (selectReceiverBtn != null) {
            selectReceiverBtn.setOnClickListener(new DispatchingClickListener(this, 7));
            return;
        }
        AppUtils.throwUninitialized("selectReceiver");
        throw null;
    }

    public final void showCarrierLogo(NetworkCarrier networkCarrier, int drawableId) {
        AppUtils.checkParameterNotNull(networkCarrier, "networkCarrier");
        // Only supported networks get a logo. Others clear the image, so an earlier logo is not
        // left showing.
        if (AppUtils.supportedNetworks().contains(networkCarrier.getLabel())) {
            ImageView networkView = getNetworkImageView();
            Resources resources = getResources();
            ThreadLocal valueCache = ResourceCache.tempValue;
            networkView.setImageDrawable(DrawableLoader.getDrawable(resources, drawableId, null));
        } else {
            getNetworkImageView().setImageDrawable(null);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppUtils.checkParameterNotNull(permissions, "permissions");
        AppUtils.checkParameterNotNull(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only for request code 1001 or 1002 and only if READ_CONTACTS is granted
        // (0 is PERMISSION_GRANTED). A denial does nothing.
        if ((requestCode == 1001 || requestCode == 1002) && PermissionUtils.checkSelfPermission(this, "android.permission.READ_CONTACTS") == 0) {
            Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
            this.contactPickerLauncher.launch(intent);
        }
    }

    public final EditText getReceiverEditText() {
        EditText receiver = editTextReceiver;
        if (receiver != null) {
            return receiver;
        }
        AppUtils.throwUninitialized("editTextReceiver");
        throw null;
    }

    public final void showNetwork(String network) {
        AppUtils.checkParameterNotNull(network, "network");
        // A name that does not resolve clears the logo but is still stored as selectedNetwork.
        NetworkCarrier networkCarrier = CarrierResolver.resolve(network);
        if (networkCarrier != null) {
            switch (networkCarrier) {
                case MTN_CAMEROON:
                    showCarrierLogo(NetworkCarrier.MTN_CAMEROON, R.drawable.mtn_200);
                    break;
                case ORANGE:
                    showCarrierLogo(NetworkCarrier.ORANGE, R.drawable.orange_200);
                    break;
                case NEXTTEL:
                    showCarrierLogo(NetworkCarrier.NEXTTEL, R.drawable.nexttel_200);
                    break;
                case CAMTEL:
                    showCarrierLogo(NetworkCarrier.CAMTEL, R.drawable.blue_200);
                    break;
                case YOOMEE:
                    showCarrierLogo(NetworkCarrier.YOOMEE, R.drawable.yoomee_200);
                    break;
                // A carrier without a case keeps whatever logo was shown before.
                default:
                    break;
            }
        } else {
            getNetworkImageView().setImageDrawable(null);
        }
        // The raw string is stored whether or not it resolved to a carrier.
        this.selectedNetwork = network;
        // The image view is made visible even when its drawable was cleared.
        getNetworkImageView().setVisibility(View.VISIBLE);
        View progress = progressBarNetwork;
        if (progress == null) {
            AppUtils.throwUninitialized("progressBarNetwork");
            throw null;
        }
        progress.setVisibility(View.GONE);
    }

    public final ImageView getNetworkImageView() {
        ImageView imgView = imageViewNetwork;
        if (imgView != null) {
            return imgView;
        }
        AppUtils.throwUninitialized("imageViewNetwork");
        throw null;
    }
}
