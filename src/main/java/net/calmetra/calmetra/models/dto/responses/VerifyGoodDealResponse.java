/*
 * Extends LinkResponseBase with one public VerifyGoodDealData field, null until assigned.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import api.LinkResponseBase;
import api.VerifyGoodDealData;

@Keep
public class VerifyGoodDealResponse extends LinkResponseBase {
    public VerifyGoodDealData data;
}
