/*
 * Builds the ObjectBox store configuration: builder() turns the binary model from getModel() into
 * a BoxStoreBuilder and registers the EntityInfo of Intimacy and Dueter, leaving the caller to
 * finish and build the store. getModel() declares each entity with its id, uid and properties.
 * Every property id and uid is a stable identity that the Intimacy_ and Dueter_ metadata refer to,
 * so both sides must change together.
 */
package music.duetin.dongting.model.database;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Both entities declared in getModel are registered here, so adding an entity means adding
        // it in both places.
        builder.entity(Intimacy_.__INSTANCE);
        builder.entity(Dueter_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Each last* call names the highest id already used, together with its uid: entity 3 with
        // the same uid as Intimacy below, index 1 with the uid of the dueterId index, and no
        // relations yet. These pairs must track the entries they repeat.
        modelBuilder.lastEntityId(3, 335987158639398763L);
        modelBuilder.lastIndexId(1, 4559094388287222760L);
        modelBuilder.lastRelationId(0, 0L);


        // Each entity is opened with entity(), given its properties and closed with entityDone()
        // before the next one starts; build() follows only after both are closed.
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Intimacy");
        // lastPropertyId(8, ...) repeats the id and uid of whos, the highest property id in this
        // entity.
        entityBuilder.id(3, 335987158639398763L).lastPropertyId(8, 3734010447820404574L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 7352776765112557159L).flags(5);

        // Property ids 3 to 8 are not in declaration order and 2 is unused; properties are
        // identified by their ids and uids, not by their order.
        entityBuilder.property("myIdentifier", 9).id(3, 5672036635189268190L);
        entityBuilder.property("otherIdentifier", 9).id(4, 3495855833531627964L);
        entityBuilder.property("whos", 9).id(8, 3734010447820404574L);
        entityBuilder.property("myIntimacy", 5).id(5, 2540549999012553493L).flags(4);
        entityBuilder.property("otherIntimacy", 5).id(6, 5063419685878654851L).flags(4);
        // dueterId links to Dueter through the relation named dueter, and its index id and uid are
        // the ones recorded by lastIndexId above.
        entityBuilder.property("dueterId", "Dueter","dueter", 11).id(7, 3782890285147258002L).flags(1548).indexId(1, 4559094388287222760L);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("Dueter");
        // Dueter's last property id 48 and its uid belong to expire_nickname at the end of the
        // list.
        entityBuilder.id(1, 370088088694067967L).lastPropertyId(48, 2146329417272358209L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 2652076873541352652L).flags(5);
        entityBuilder.property("dueterId", 5).id(2, 7924321563875105728L).flags(4);
        entityBuilder.property("username", 9).id(3, 2750448440549533626L);
        entityBuilder.property("nickname", 9).id(4, 4416856111295471783L);
        entityBuilder.property("email", 9).id(5, 414011338595281988L);
        entityBuilder.property("aboutMe", 9).id(6, 7841817072094698246L);
        entityBuilder.property("occupation", 9).id(7, 4890137717688564691L);
        entityBuilder.property("company", 9).id(8, 4413997775161458347L);
        entityBuilder.property("education", 9).id(9, 1942126475543032824L);
        entityBuilder.property("pic", 9).id(10, 4428247467953181630L);
        entityBuilder.property("token", 9).id(11, 3401296546897024408L);
        // Ids 40, 41 and 42 sit among the lower ones, and ids 26, 27 and 30 to 34 do not appear in
        // this entity.
        entityBuilder.property("hobby", 9).id(40, 1332905650126187512L);
        entityBuilder.property("religion", 9).id(41, 347979443901738011L);
        entityBuilder.property("height", 5).id(42, 6222781076324831403L).flags(4);
        entityBuilder.property("gender", 5).id(12, 684559931506097464L).flags(4);
        entityBuilder.property("birthday", 6).id(13, 8968998064562949409L).flags(4);
        entityBuilder.property("isbindIns", 1).id(14, 2338019803654898602L).flags(4);
        entityBuilder.property("isActive", 1).id(15, 4040162858274290781L).flags(4);
        entityBuilder.property("photo", 9).id(16, 6948823811207949036L);
        entityBuilder.property("search_min", 5).id(17, 5521190382080170411L).flags(4);
        entityBuilder.property("search_max", 5).id(18, 4845096122082928083L).flags(4);
        entityBuilder.property("search_gender", 5).id(19, 3087687859959150520L).flags(4);
        entityBuilder.property("search_music_id", 5).id(21, 6346052471723555709L).flags(4);
        entityBuilder.property("search_distance", 5).id(35, 8320978804824436761L).flags(4);
        entityBuilder.property("search_music_name", 9).id(20, 8185190089547662574L);
        entityBuilder.property("tim_expired", 6).id(22, 7546520214522774153L).flags(4);
        entityBuilder.property("tim_usersig", 9).id(23, 1276441263719261603L);
        entityBuilder.property("tim_identifier", 9).id(24, 3942009357248911892L);
        entityBuilder.property("isFirstDeleteInvite", 1).id(25, 9115395677819265731L).flags(4);
        entityBuilder.property("isBindPhone", 1).id(28, 6820514057229744640L).flags(4);
        entityBuilder.property("isSocial", 1).id(29, 2703174775613059436L).flags(4);
        entityBuilder.property("dislikeIds", 9).id(36, 2666477892248173841L);
        entityBuilder.property("phoneNum", 9).id(37, 2998280297773516103L);
        entityBuilder.property("isHasPhoto", 5).id(38, 2236868863880519637L).flags(2);
        entityBuilder.property("subPhotos", 9).id(39, 8703715843484487176L);
        entityBuilder.property("mateSelection", 9).id(43, 425125786968855307L);
        entityBuilder.property("insName", 9).id(45, 4872642031231565942L);
        entityBuilder.property("is_privacy", 1).id(44, 9204109877459485850L).flags(4);
        entityBuilder.property("isPostRemainList", 1).id(46, 211899995617048371L).flags(4);
        entityBuilder.property("fixed_answer", 9).id(47, 8611231102838180538L);
        entityBuilder.property("expire_nickname", 6).id(48, 2146329417272358209L).flags(4);
        entityBuilder.entityDone();


        // Returns the serialized model that builder() passes to BoxStoreBuilder.
        return modelBuilder.build();

    }
}
