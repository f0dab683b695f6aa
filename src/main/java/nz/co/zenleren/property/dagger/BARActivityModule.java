package nz.co.zenleren.property.dagger;

/**
 * The Base Module definitions for all activity like classes. The Dagger creates classes using the method names etc.
 */
@dagger.Module
public class BARActivityModule
{

}
