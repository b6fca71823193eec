package loading;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.cache.phone.PromotionsRepository;
import app.cache.phone.SavePromotions;
import app.pages.search.CallbackReference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import lambdas.SuspendLambda;
import net.calmetra.calmetra.api.AccountAPI;
import net.calmetra.calmetra.models.dto.responses.PromotionsResponse;
import phone.PhoneFormatter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.PromotionUpdateJob;

/**
 * Coroutine body, run on IO, that fills the promotions store and hands its result to the callback:
 * with update, from the backend (cached for the next time; an empty or failed answer falls back
 * to the cache through PromotionUpdateJob), otherwise from the cache.
 */
public final class FetchPromotionsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean update;
    public final Context context;
    public final PhoneFormatter store;
    public final CallbackReference callback;

    public FetchPromotionsBlock(boolean update, Context context, PhoneFormatter store, CallbackReference callback, Continuation continuation) {
        super(continuation);
        this.update = update;
        this.context = context;
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        functions.Callback handOn = callback::invoke;
        if (!update) {
            PhoneFormatter.applyPromotions(store, context, handOn);
            return Unit.INSTANCE;
        }
        new AccountAPI().getPromotions(context, new Callback<PromotionsResponse>() {
            @Override
            public void onResponse(Call<PromotionsResponse> call, Response<PromotionsResponse> response) {
                List promotions = response.isSuccessful() && response.body() != null && response.body().data != null ? response.body().data : new ArrayList();
                if (!promotions.isEmpty()) {
                    launchOnIo(new SavePromotions(new PromotionsRepository(context), promotions, null));
                }
                launchOnIo(new PromotionUpdateJob(promotions, store, handOn, context, null));
            }

            @Override
            public void onFailure(Call<PromotionsResponse> call, Throwable t) {
                launchOnIo(new PromotionUpdateJob(new ArrayList(), store, handOn, context, null));
            }
        });
        return Unit.INSTANCE;
    }

    private static void launchOnIo(Function2 block) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchPromotionsBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchPromotionsBlock(update, context, store, callback, continuation);
    }
}
