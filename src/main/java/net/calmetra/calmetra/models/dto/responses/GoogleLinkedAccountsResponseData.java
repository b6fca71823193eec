/*
 * Pairs supported providers, held only as strings, with linked providers as LoginProvider objects;
 * it also extends LinkResponseBase though nested under a response.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import java.util.List;

import api.LinkResponseBase;

import net.calmetra.calmetra.models.LoginProvider;

@Keep
public class GoogleLinkedAccountsResponseData extends LinkResponseBase {
    public List<String> supported_providers;
    public List<LoginProvider> linked_providers;
}
