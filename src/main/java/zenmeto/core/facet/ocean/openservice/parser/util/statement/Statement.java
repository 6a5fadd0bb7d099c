package zenmeto.core.facet.ocean.openservice.parser.util.statement;

/**
 * A statement read by a parser; the implementing class tells its kind.
 */
public interface Statement {
}
