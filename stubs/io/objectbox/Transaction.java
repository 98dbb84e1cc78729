package io.objectbox;

/** Stands in for io.objectbox.Transaction: the store a group of cursors writes into. */
public class Transaction {
    final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }
}
