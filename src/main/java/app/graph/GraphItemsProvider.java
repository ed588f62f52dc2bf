package app.graph;

import com.garvolia.phoenix.insights.models.GraphItem;

import java.util.List;

/**
 * Gives the items of a graph row (the bar graph's header labels), in the order they are drawn.
 */
public interface GraphItemsProvider {
    List<GraphItem> getGraphItems();
}
