/*
 * Extends LinkResponseBase with a NumberResponseData payload, the same shape DeleteAccountResponse
 * uses.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import api.LinkResponseBase;

@Keep
public class ModifyNumberResponse extends LinkResponseBase {
    public NumberResponseData data;
}
