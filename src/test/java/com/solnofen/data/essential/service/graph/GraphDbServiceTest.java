/*
 * Drives DefaultGraphDbServiceImpl through Neo4jGraphDbDaoImpl against a Neo4j stub server reached
 * over Bolt, wired into a small Spring context with a path limit of 2. The graph is wiped before
 * each test, so every case builds its own nodes from the element and system helpers. Flow and
 * Route adapt test relationships and paths to the service's serialization interfaces. The cases
 * cover node CRUD with filters, related-node and path queries, CSV import, raw scripts and error
 * mapping.
 */
package com.solnofen.data.essential.service.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.solnofen.data.bean.EssentialPipingElementBean;
import com.solnofen.data.bean.EssentialSystemBean;
import com.solnofen.data.essential.bean.graph.ExecuteResultSummary;
import com.solnofen.data.essential.bean.graph.Path;
import com.solnofen.data.essential.bean.graph.Relationship;
import com.solnofen.data.essential.bean.graph.Segment;
import com.solnofen.data.essential.bean.graph.Value;
import com.solnofen.data.essential.dao.graph.impl.Neo4jGraphDbDaoImpl;
import com.solnofen.data.essential.enums.graph.RelationshipDirection;
import com.solnofen.data.essential.enums.graph.ValueFilter;
import com.solnofen.data.essential.exception.graph.ImportDataFromExternalFileFailedException;
import com.solnofen.data.essential.exception.graph.RecordPropertyEmptyException;
import com.solnofen.data.essential.interfaces.graph.PathSerializable;
import com.solnofen.data.essential.interfaces.graph.RelationshipSerializable;
import com.solnofen.data.essential.query.graph.QueryFilter;
import com.solnofen.data.essential.service.graph.impl.DefaultGraphDbServiceImpl;
import com.solnofen.stubs.Neo4jStubServer;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.neo4j.driver.AuthTokens;
import org.neo4j.driver.Driver;
import org.neo4j.driver.GraphDatabase;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

class GraphDbServiceTest {

    private static final String FLOWS_INTO = "flows_into";

    private static Neo4jStubServer neo4j;
    private static Driver driver;
    private static AnnotationConfigApplicationContext context;
    private static GraphDbService service;

    /** a relationship between two piping elements, or from a system to an element */
    public static class Flow implements RelationshipSerializable<Flow> {
        /**
         * The label defaults to flows_into and can be changed per instance, as the contains
         * relationship in one test does.
         */
        String label = FLOWS_INTO;
        Object from;
        Object to;
        String name;

        Flow() {
        }

        Flow(Object from, Object to, String name) {
            this.from = from;
            this.to = to;
            this.name = name;
        }

        @Override
        public Relationship serialize() {
            // Each end becomes a node through its bean's own serialize. The name is stored as
            // relation_name, the property that filters and Route read later.
            return new Relationship(label, node(from), node(to)).set("relation_name", Value.create(name));
        }

        private static com.solnofen.data.essential.bean.graph.Node node(Object bean) {
            // Anything that is not an EssentialSystemBean is cast to EssentialPipingElementBean,
            // so only these two bean types can be ends.
            return bean instanceof EssentialSystemBean ? ((EssentialSystemBean) bean).serialize() : ((EssentialPipingElementBean) bean).serialize();
        }

        @Override
        public Flow deserialize(Relationship relationship) {
            // Only the name is read back, and both ends are left null.
            return new Flow(null, null, relationship.get("relation_name").asString());
        }
    }

    /** a path as the ids of its nodes and the names of its relationships */
    public static class Route implements PathSerializable<Route> {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();

        @Override
        public Route deserialize(Path path) {
            Route route = new Route();
            // A path of n segments gives n+1 ids and n names: the start id, then each segment's
            // end id and relationship name. For example, A to B to D gives ids A, B, D and names
            // ab, bd.
            route.ids.add(path.getStart().get("id").asString());
            for (Segment segment : path.getSegments()) {
                route.ids.add(segment.getEnd().get("id").asString());
                route.names.add(segment.getRelationship().get("relation_name").asString());
            }
            return route;
        }
    }

    @BeforeAll
    static void start() throws Exception {
        neo4j = new Neo4jStubServer();
        driver = GraphDatabase.driver(neo4j.getBoltUri(), AuthTokens.none());
        context = new AnnotationConfigApplicationContext();
        // The path limit of 2 is what the path test relies on when it sees two paths where three
        // exist.
        context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test", Map.of("essential.graph.max-path-limit", 2)));
        // The driver is made outside Spring and supplied as a bean, so the DAO can be given it.
        context.registerBean(Driver.class, () -> driver);
        context.register(Neo4jGraphDbDaoImpl.class, DefaultGraphDbServiceImpl.class);
        context.refresh();
        service = context.getBean(GraphDbService.class);
    }

    @AfterAll
    static void stop() throws Exception {
        // Resources are closed in reverse order of creation.
        context.close();
        driver.close();
        neo4j.close();
    }

    @BeforeEach
    void clear() {
        // Removes every node together with its relationships, so each test starts from an empty
        // graph.
        service.executeExternalScript("MATCH (n) DETACH DELETE n");
    }

    private static EssentialPipingElementBean element(String id) {
        // Every element shares extract id 7, type pipe, system S1, in points 1.5 and 2, and fixed
        // times, so two beans built with the same id serialize to the same JSON.
        return new EssentialPipingElementBean().setId(id).setExtractId(7L).setName("element " + id).setType("pipe")
                .setSystemId(Collections.singletonList("S1")).setFlowFrom(new ArrayList<>()).setFlowInto(new ArrayList<>())
                .setIn(Arrays.asList(1.5f, 2f)).setOut(Arrays.asList(3f, 4.25f)).setUvDirection(1)
                .setCreateTime(new Date(1700000000123L)).setUpdateTime(new Date(1700000001000L));
    }

    private static EssentialSystemBean system(String id) {
        return new EssentialSystemBean().setId(id).setExtractId(7L).setPartitionKey("p1").setName("system " + id).setType("water")
                .setFlowFrom(Collections.singletonList("S0")).setFlowInto(Collections.singletonList("S2")).setParentId("root")
                .setElements(Arrays.asList("E1", "E2")).setTerminals(Collections.singletonList("T1"))
                .setCreateTime(new Date(1700000000123L)).setUpdateTime(new Date(1700000001000L));
    }

    private static QueryFilter filter(String field, ValueFilter valueFilter, Object value) {
        // The field is the stored property name, such as element_type or extract_id, not the
        // bean's getter name.
        return QueryFilter.create(field, valueFilter, Value.create(value));
    }

    private static List<String> ids(List<EssentialPipingElementBean> elements) {
        return elements.stream().map(EssentialPipingElementBean::getId).sorted().collect(Collectors.toList());
    }

    @Test
    void nodesAreCreatedQueriedUpdatedAndDeleted() throws Exception {
        EssentialSystemBean system = system("S1");
        // Each createNodes call is expected to report how many nodes it created, and the call with
        // the extra argument 2 still reports all three.
        assertEquals(1, service.createNodes(Collections.singletonList(system)));
        assertEquals(3, service.createNodes(Arrays.asList(element("E1"), element("E2"), element("E3")), 2));

        // The outer list is OR-ed and each inner list AND-ed. Here one group requires both id S1
        // and extract id 7, and the next query's two groups match E1 or E3.
        List<EssentialSystemBean> systems = service.queryNodes(
                Collections.singletonList(Arrays.asList(filter("id", ValueFilter.EQ, "S1"), filter("extract_id", ValueFilter.EQ, 7L))),
                EssentialSystemBean.class, "piping_system");
        // Comparing fastjson text checks that every field, dates and lists included, survived the
        // write and the read.
        assertEquals(JSON.toJSONString(system), JSON.toJSONString(systems.get(0)));

        List<List<QueryFilter>> e1OrE3 = Arrays.asList(
                Arrays.asList(filter("element_type", ValueFilter.EQ, "pipe"), filter("id", ValueFilter.ENDS_WITH, "1")),
                Collections.singletonList(filter("id", ValueFilter.IN, Collections.singletonList("E3"))));
        List<EssentialPipingElementBean> found = service.queryNodes(e1OrE3, EssentialPipingElementBean.class, "piping_element");
        assertEquals(List.of("E1", "E3"), ids(found));
        assertEquals(JSON.toJSONString(element("E1")), JSON.toJSONString(found.stream().filter(e -> e.getId().equals("E1")).findFirst().get()));
        // An empty map as the first argument leaves the result the same as a plain id filter: only
        // E3.
        assertEquals(List.of("E3"), ids(service.queryNodes(Collections.emptyMap(),
                Collections.singletonList(Collections.singletonList(filter("id", ValueFilter.EQ, "E3"))), EssentialPipingElementBean.class, "piping_element")));

        // With this map passed, an element matches when at least one of its in points, 1.5 and 2,
        // passes the filter. A limit above 1.9 keeps all three elements, and a limit above 2.5
        // keeps none.
        Map<String, String> unwind = Map.of("in_point", "point");
        List<List<QueryFilter>> bigPoint = Collections.singletonList(Collections.singletonList(filter("in_point", ValueFilter.GT, 1.9d)));
        assertEquals(3, service.queryNodes(null, unwind, bigPoint, EssentialPipingElementBean.class, "piping_element").size());
        bigPoint = Collections.singletonList(Collections.singletonList(filter("in_point", ValueFilter.GT, 2.5d)));
        assertTrue(service.queryNodes(null, unwind, bigPoint, EssentialPipingElementBean.class, "piping_element").isEmpty());

        // The null update time is expected to replace the stored one rather than be skipped.
        assertEquals(1, service.updateNodes(Collections.singletonList(element("E2").setName("renamed").setUpdateTime(null))));
        EssentialPipingElementBean updated = service.queryNodes(Collections.singletonList(Collections.singletonList(filter("id", ValueFilter.EQ, "E2"))),
                EssentialPipingElementBean.class, "piping_element").get(0);
        assertEquals("renamed", updated.getName());
        assertEquals(null, updated.getUpdateTime());

        // Deleting by bean removes E1 and E2 and reports two. A null filter list then returns
        // every remaining element.
        assertEquals(2, service.deleteNodes(Arrays.asList(element("E1"), element("E2"))));
        assertEquals(List.of("E3"), ids(service.queryNodes(null, EssentialPipingElementBean.class, "piping_element")));
    }

    @Test
    void relationshipsAndRelatedNodes() throws Exception {
        service.createNodes(Collections.singletonList(system("S1")));
        service.createNodes(Arrays.asList(element("E1"), element("E2"), element("E3"), element("E4")));
        Flow contains = new Flow(system("S1"), element("E1"), "contains");
        // This relationship runs from the system to E1 under its own label, so the flows_into
        // queries never follow it.
        contains.label = "contains";
        // The chain is S1 contains E1, E1 main E2, E2 main E3, E3 branch E4.
        assertEquals(4, service.createRelationShips(Arrays.asList(contains, new Flow(element("E1"), element("E2"), "main"),
                new Flow(element("E2"), element("E3"), "main"), new Flow(element("E3"), element("E4"), "branch"))));

        List<String> flows = Collections.singletonList(FLOWS_INTO);
        // Without depth arguments only the direct neighbour comes back: E2 for E1 going out.
        assertEquals(List.of("E2"), ids(service.queryRelatedNodes(element("E1"), RelationshipDirection.OUT, flows, null,
                EssentialPipingElementBean.class, null, "piping_element")));
        // Depths 1 to 3 reach E2, E3 and E4 along the flows_into chain.
        assertEquals(List.of("E2", "E3", "E4"), ids(service.queryRelatedNodes(element("E1"), RelationshipDirection.OUT, flows, null,
                EssentialPipingElementBean.class, null, "piping_element", 1, 3)));
        // A relation_name filter applies to the relationships, so the branch step to E4 is cut
        // off.
        List<List<QueryFilter>> mainOnly = Collections.singletonList(Collections.singletonList(filter("relation_name", ValueFilter.EQ, "main")));
        assertEquals(List.of("E2", "E3"), ids(service.queryRelatedNodes(element("E1"), RelationshipDirection.OUT, flows, mainOnly,
                EssentialPipingElementBean.class, null, "piping_element", 1, 3)));
        List<List<QueryFilter>> notE2 = Collections.singletonList(Collections.singletonList(filter("id", ValueFilter.NE, "E2")));
        // IN with no type list walks backwards from E3 over any label. Depth 2 reaches E2 and E1
        // but not S1, which is three steps away.
        assertEquals(List.of("E1", "E2"), ids(service.queryRelatedNodes(element("E3"), RelationshipDirection.IN, null, null,
                EssentialPipingElementBean.class, null, "piping_element", 1, 2)));
        // The node filter sits after the bean class. Leaving E2 out of the results still returns
        // E1, which is reached through E2.
        assertEquals(List.of("E1"), ids(service.queryRelatedNodes(element("E3"), RelationshipDirection.IN, null, null,
                EssentialPipingElementBean.class, notE2, "piping_element", 1, 2)));
        // BOTH with only the contains type finds E1 from the system.
        assertEquals(List.of("E1"), ids(service.queryRelatedNodes(system("S1"), RelationshipDirection.BOTH, Collections.singletonList("contains"), null,
                EssentialPipingElementBean.class, null, "piping_element")));

        // Removing E2 to E3 breaks the chain, so the depth 1 to 3 query from E1 now stops at E2.
        assertEquals(1, service.deleteRelationships(Collections.singletonList(new Flow(element("E2"), element("E3"), "main"))));
        assertEquals(List.of("E2"), ids(service.queryRelatedNodes(element("E1"), RelationshipDirection.OUT, flows, null,
                EssentialPipingElementBean.class, null, "piping_element", 1, 3)));
    }

    @Test
    void pathsAreCappedAndDirectPathsFound() throws Exception {
        service.createNodes(Arrays.asList(element("A"), element("B"), element("C"), element("D")));
        // Three routes lead from A to D: A-B-D, A-C-D and the direct A-D.
        service.createRelationShips(Arrays.asList(new Flow(element("A"), element("B"), "ab"), new Flow(element("B"), element("D"), "bd"),
                new Flow(element("A"), element("C"), "ac"), new Flow(element("C"), element("D"), "cd"), new Flow(element("A"), element("D"), "ad")));
        List<String> flows = Collections.singletonList(FLOWS_INTO);

        // Three paths exist, but only two come back, matching the configured limit of 2 even
        // though the call asks for 10.
        assertEquals(2, service.queryPaths(element("A"), element("D"), flows, null, Route.class, 10).size());
        // Excluding the relationship named ad leaves the two two-step routes, each with three ids.
        List<List<QueryFilter>> notDirect = Collections.singletonList(Collections.singletonList(filter("relation_name", ValueFilter.NE, "ad")));
        List<Route> routes = service.queryPaths(element("A"), element("D"), flows, notDirect, Route.class, 0);
        assertEquals(2, routes.size());
        routes.forEach(route -> assertEquals(3, route.ids.size()));

        // Only one-step paths from A going out, narrowed to piping_element end nodes whose id
        // starts with B, which gives A-B named ab.
        List<Route> direct = service.queryDirectlyConnectPath(element("A"), RelationshipDirection.OUT, "piping_element",
                Collections.singletonList(filter("id", ValueFilter.STARTS_WITH, "B")), Route.class);
        assertEquals(1, direct.size());
        assertEquals(List.of("A", "B"), direct.get(0).ids);
        assertEquals(List.of("ab"), direct.get(0).names);
        // With no label or filter, all three direct neighbours B, C and D come back.
        assertEquals(3, service.queryDirectlyConnectPath(element("A"), RelationshipDirection.OUT, null, null, Route.class).size());
    }

    @Test
    void importAndScripts() throws Exception {
        Files.writeString(neo4j.getImportDirectory().resolve("with-header.csv"), "id,name\nI1,first\nI2,second\nI3,third\n");
        Files.writeString(neo4j.getImportDirectory().resolve("no-header.csv"), "I4,fourth\n");

        // With the header flag true, each row is a map keyed by column name, as in row.id. The
        // trailing 2 does not change the count of three created nodes.
        ExecuteResultSummary imported = service.importDataFromExternalFile("file:///with-header.csv", true,
                "CREATE (:piping_element {id: row.id, extract_id: 9, element_name: row.name})", 2);
        assertEquals(3, imported.getNodesCreated());
        // Without a header each row is a list, read by index as row[0] and row[1].
        assertEquals(1, service.importDataFromExternalFile("file:///no-header.csv", false,
                "CREATE (:piping_element {id: row[0], extract_id: 9, element_name: row[1]})").getNodesCreated());
        List<EssentialPipingElementBean> elements = service.queryNodes(
                Collections.singletonList(Collections.singletonList(filter("extract_id", ValueFilter.EQ, 9L))), EssentialPipingElementBean.class, "piping_element");
        // Extract id 9 selects the four imported rows from both files.
        assertEquals(List.of("I1", "I2", "I3", "I4"), ids(elements));

        // Raw Cypher runs as written, and the summary reports that statement's counters.
        ExecuteResultSummary created = service.executeExternalScript("CREATE (:tmp {id: 1})-[:link]->(:tmp {id: 2})");
        assertEquals(2, created.getNodesCreated());
        assertEquals(1, created.getRelationshipsCreated());
        ExecuteResultSummary deleted = service.executeExternalScript("MATCH (n:tmp) DETACH DELETE n");
        // DETACH DELETE counts both tmp nodes and the link between them.
        assertEquals(2, deleted.getNodesDeleted());
        assertEquals(1, deleted.getRelationshipsDeleted());
    }

    @Test
    void errors() {
        // A missing file and a statement that is not Cypher are both expected to surface as
        // ImportDataFromExternalFileFailedException.
        assertThrows(ImportDataFromExternalFileFailedException.class,
                () -> service.importDataFromExternalFile("file:///missing.csv", true, "CREATE (:x {id: row.id})"));
        assertThrows(ImportDataFromExternalFileFailedException.class,
                () -> service.importDataFromExternalFile("file:///no-header.csv", false, "THIS IS NOT CYPHER"));
        // A system bean with no properties set is expected to be rejected with
        // RecordPropertyEmptyException.
        assertThrows(RecordPropertyEmptyException.class,
                () -> service.createNodes(Collections.singletonList(new EssentialSystemBean())));
    }
}
