/*
 * Wraps a NumberResponseData list of payment numbers; unlike ModifyNumberResponse, it does not
 * extend LinkResponseBase.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

@Keep
public class DeleteAccountResponse {
    public NumberResponseData data;
}
