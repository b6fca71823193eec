/*
 * Extends LinkResponseBase with one public carrier string, null until assigned.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import api.LinkResponseBase;

@Keep
public class AirtimeCarrierResponse extends LinkResponseBase {
    public String carrier;
}
