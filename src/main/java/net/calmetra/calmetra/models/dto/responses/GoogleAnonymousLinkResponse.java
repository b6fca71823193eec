/*
 * Extends LinkResponseBase with one nested data object holding a provider list.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import api.LinkResponseBase;

@Keep
public class GoogleAnonymousLinkResponse extends LinkResponseBase {
    public GoogleAnonymousLinkResponseData data;
}
