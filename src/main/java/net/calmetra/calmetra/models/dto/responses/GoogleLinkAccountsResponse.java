/*
 * Extends LinkResponseBase with one nested data object listing supported and linked providers.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import api.LinkResponseBase;

@Keep
public class GoogleLinkAccountsResponse extends LinkResponseBase {
    public GoogleLinkedAccountsResponseData data;
}
