// Stands in for a library's event poster, which the app never posts to.
package events;

public class EventPoster {
}
