// Stand-in for BadgeView (q.rorbin.badgeview), not served by the registry: the badge type. The app
// only declares a field of this type and never creates or calls a badge, so no members are needed.
package q.rorbin.badgeview;

public interface Badge {
}
