/*
 * Holds a list of LoginProvider entries; it also extends LinkResponseBase, so that base's members
 * appear at this nested level too.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import java.util.List;

import api.LinkResponseBase;

import net.calmetra.calmetra.models.LoginProvider;

@Keep
public class GoogleAnonymousLinkResponseData extends LinkResponseBase {
    public List<LoginProvider> providers;
}
