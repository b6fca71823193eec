/*
 * Extends LinkResponseBase with one nested data object carrying the access token.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import api.LinkResponseBase;

@Keep
public class SanctumTokenResponse extends LinkResponseBase {
    public SanctumTokenResponseData data;
}
