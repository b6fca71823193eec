package contacts;

/** The contact name lookup under the name PromotionListAdapter uses. */
public class ContactLookup extends app.contacts.ContactHelper {
}
