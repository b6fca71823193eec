/*
 * Extends LinkResponseBase with a public list of GoodDealNumber entries, null until the field is
 * assigned.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import java.util.List;

import api.LinkResponseBase;

import net.calmetra.calmetra.models.GoodDealNumber;

@Keep
public class GoodDealOptionsResponse extends LinkResponseBase {
    public List<GoodDealNumber> data;
}
