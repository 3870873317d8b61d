/*
 * Provides a static init method whose body is empty.
 */
package selvano.respack;

public class ResourcePackOrganizer{
	public static void init(){}
}
