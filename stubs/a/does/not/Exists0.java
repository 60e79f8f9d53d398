package a.does.not;

/**
 * Stand-in for a marker class of the packer: the code names it only behind a condition that is
 * never true (SDK_INT <= 0), so it is never loaded.
 */
public class Exists0 {
}
