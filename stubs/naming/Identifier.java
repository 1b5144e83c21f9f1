// Stand-in for a renamed reflection model's name: equal by its text.
package naming;

public record Identifier(String text) {
}
