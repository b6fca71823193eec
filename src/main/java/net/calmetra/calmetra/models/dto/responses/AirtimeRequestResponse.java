/*
 * Extends LinkResponseBase with a public data field holding one AirtimeRequest, null until
 * assigned.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import api.LinkResponseBase;

import net.calmetra.calmetra.models.entities.AirtimeRequest;

@Keep
public class AirtimeRequestResponse extends LinkResponseBase {
    public AirtimeRequest data;
}
