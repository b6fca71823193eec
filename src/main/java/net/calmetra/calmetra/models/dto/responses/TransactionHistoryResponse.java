/*
 * Extends LinkResponseBase with a list of AirtimeRequest entries, the entity
 * AirtimeRequestResponse holds singly.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import java.util.List;

import api.LinkResponseBase;

import net.calmetra.calmetra.models.entities.AirtimeRequest;

@Keep
public class TransactionHistoryResponse extends LinkResponseBase {
    public List<AirtimeRequest> data;
}
